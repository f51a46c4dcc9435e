package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

public final class ResultQuotaStatus
    extends ResultBase
{
    @b_2("data")
    private QuotaStatus data;

    public final QuotaStatus getData()
    {
        return data;
    }

    /**
     * Prints this class's data first, then appends the ResultBase toString output.
     */
    @Override
    public final String toString()
    {
        return "ResultQuotaStatus{" +
                "data=" + data +
                "} " + super.toString();
    }
}
