/*
 * Gson-mapped usage quota holding a limit and a current count, nested in QuotaStatus.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class QuotaData
{
    /**
     * Both ints read as 0 when absent; the class does not work out what remains, e.g. limit 10 and
     * count 3 leaves 7.
     */
    @SerializedName("limit")
    private int limit;

    @SerializedName("count")
    private int count;

    public final int getCount()
    {
        return count;
    }

    public final int getLimit()
    {
        return limit;
    }

    @Override
    public final String toString()
    {
        return "QuotaData{" +
                "limit=" + limit +
                ", count=" + count +
                '}';
    }
}
