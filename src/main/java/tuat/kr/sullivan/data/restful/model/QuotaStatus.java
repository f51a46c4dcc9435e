/*
 * Gson-mapped pair of a QuotaData read from "quota" and a DonateData read from "donate", each
 * returned by its getter as is.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class QuotaStatus
{
    /**
     * Either one is null when its key is missing from the JSON.
     */
    @SerializedName("quota")
    private QuotaData quota;

    @SerializedName("donate")
    private DonateData donate;

    public final DonateData getDonate()
    {
        return donate;
    }

    public final QuotaData getQuota()
    {
        return quota;
    }

    @Override
    public final String toString()
    {
        return "QuotaStatus{" +
                "quota=" + quota +
                ", donate=" + donate +
                '}';
    }
}
