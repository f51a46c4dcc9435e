/*
 * Response wrapper holding a list of QnaData under "data" next to the ResultBase fields.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public final class ResultQnAs
        extends ResultBase
{
    @SerializedName("data")
    private ArrayList<QnaData> data;

    /**
     * Returns the stored ArrayList itself, so changes a caller makes show up in this object.
     */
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
