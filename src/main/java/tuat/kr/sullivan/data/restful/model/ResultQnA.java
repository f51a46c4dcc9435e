/*
 * Response wrapper holding one QnaData under "data" next to the ResultBase fields.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class ResultQnA
    extends ResultBase
{
    /**
     * Null when the response has no "data" key.
     */
    @SerializedName("data")
    private QnaData data;

    public final QnaData getData()
    {
        return data;
    }

    @Override
    public final String toString()
    {
        return "ResultQnA{" +
                "data=" + data +
                "} " + super.toString();
    }
}
