/*
 * Response wrapper carrying a list of ResultPersonData and a totalCount on top of the ResultBase
 * fields.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class ResultPerson
        extends ResultBase
{
    @SerializedName("data")
    private List<ResultPersonData> data;

    /**
     * totalCount has no getter and shows only in toString; it is read on its own from JSON, so
     * nothing here ties it to the list size.
     */
    @SerializedName("totalCount")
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
