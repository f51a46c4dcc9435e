package tuat.kr.sullivan.data.restful.model;

import java.util.ArrayList;
import ve.b_2;

/**
 * getData returns the ArrayList field itself, so changes made by callers show up in this object.
 */
public final class ResultQnAs
        extends ResultBase
{
    @b_2("data")
    private ArrayList<QnaData> data;

    public final ArrayList<QnaData> getData()
    {
        return data;
    }

    @Override
    public final String toString()
    {
        return "ResultQnAs{" +
                "data=" + data +
                "} " + super.toString();
    }
}
