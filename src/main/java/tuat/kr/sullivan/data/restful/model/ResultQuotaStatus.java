/*
 * Response wrapper holding a QuotaStatus under "data", which in turn nests QuotaData and
 * DonateData.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class ResultQuotaStatus
    extends ResultBase
{
    @SerializedName("data")
    private QuotaStatus data;

    /**
     * Null when the response has no "data" key.
     */
    public final QuotaStatus getData()
    {
        return data;
    }

    @Override
    public final String toString()
    {
        return "ResultQuotaStatus{" +
                "data=" + data +
                "} " + super.toString();
    }
}
