package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

public final class ResultPdfOcr
        extends ResultBase
{
    @b_2("data")
    private PdfOcrData data;

    public final PdfOcrData getData()
    {
        return data;
    }

    /**
     * Prints this class's data first, then appends the ResultBase toString output.
     */
    @Override
    public final String toString()
    {
        return "ResultPdfOcr{" +
                "data=" + data +
                "} " + super.toString();
    }
}
