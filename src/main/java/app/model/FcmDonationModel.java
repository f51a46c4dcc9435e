/*
 * Gson target holding an ISO code and a country name from the isoCode and country keys; only
 * country has a getter, and a missing key leaves its field null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class FcmDonationModel {
    @SerializedName("isoCode")
    private String isoCode;
    @SerializedName("country")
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
