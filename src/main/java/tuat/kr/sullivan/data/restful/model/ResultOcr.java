package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

public final class ResultOcr
    extends ResultBase
{
    @b_2("data")
    private ResultOcrData data;

    public final ResultOcrData getData()
    {
        return data;
    }

    /**
     * Prints this class's data first, then appends the ResultBase toString output.
     */
    @Override
    public final String toString()
    {
        return "ResultOcr{" +
                "data=" + data +
                "} " + super.toString();
    }
}
