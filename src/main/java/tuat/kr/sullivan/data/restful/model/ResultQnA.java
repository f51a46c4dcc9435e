package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

public final class ResultQnA
    extends ResultBase
{
    @b_2("data")
    private QnaData data;

    public final QnaData getData()
    {
        return data;
    }

    /**
     * Prints this class's data first, then appends the ResultBase toString output.
     */
    @Override
    public final String toString()
    {
        return "ResultQnA{" +
                "data=" + data +
                "} " + super.toString();
    }
}
