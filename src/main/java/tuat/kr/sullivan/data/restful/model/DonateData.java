/*
 * Gson-mapped donation status, a flag from "isDonated" plus a count, held inside QuotaStatus.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class DonateData
{
    /**
     * Primitive fields: an absent "isDonated" reads as false and an absent "count" as 0.
     */
    @SerializedName("isDonated")
    private boolean donated;

    @SerializedName("count")
    private int count;

    public final int getCount()
    {
        return count;
    }

    public final boolean getDonated()
    {
        return donated;
    }

    @Override
    public final String toString()
    {
        return "DonateData{" +
                "isDonated=" + donated +
                ", count=" + count +
                '}';
    }
}
