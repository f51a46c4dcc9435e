/*
 * Response wrapper that adds a ResultOcrData payload under "data" to the fields inherited from
 * ResultBase.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class ResultOcr
    extends ResultBase
{
    @SerializedName("data")
    private ResultOcrData data;

    public final ResultOcrData getData()
    {
        return data;
    }

    @Override
    public final String toString()
    {
        // The ResultBase text follows this class's part.
        return "ResultOcr{" +
                "data=" + data +
                "} " + super.toString();
    }
}
