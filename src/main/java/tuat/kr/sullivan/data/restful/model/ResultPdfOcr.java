/*
 * Response wrapper that adds a PdfOcrData payload under "data" to the fields inherited from
 * ResultBase.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class ResultPdfOcr
        extends ResultBase
{
    /**
     * Null when the response has no "data" key.
     */
    @SerializedName("data")
    private PdfOcrData data;

    public final PdfOcrData getData()
    {
        return data;
    }

    @Override
    public final String toString()
    {
        return "ResultPdfOcr{" +
                "data=" + data +
                "} " + super.toString();
    }
}
