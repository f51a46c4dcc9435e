package app.model;

import ve.b_2;

/**
 * No constructor or setter here assigns these fields. isoCode has no getter and is read only by
 * toString.
 */
public final class FcmDonationModel {
    @b_2("isoCode")
    private String isoCode;
    @b_2("country")
    private String country;

    public String getCountry() {
        return country;
    }

    @Override
    public String toString() {
        return "FcmDonationModel{" +
                "isoCode='" + isoCode + '\'' +
                ", country='" + country + '\'' +
                '}';
    }
}
