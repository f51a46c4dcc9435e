package tuat.kr.sullivan.data.restful.model;

import java.util.List;
import ve.b_2;

/**
 * totalCount has no getter and appears only in toString. Nothing ties it to the size of data.
 */
public final class ResultPerson
        extends ResultBase
{
    @b_2("data")
    private List<ResultPersonData> data;

    @b_2("totalCount")
    private int totalCount;

    public final List<ResultPersonData> getData()
    {
        return data;
    }

    @Override
    public final String toString()
    {
        return "ResultPerson{" +
                "data=" + data +
                ", totalCount=" + totalCount +
                "} " + super.toString();
    }
}
