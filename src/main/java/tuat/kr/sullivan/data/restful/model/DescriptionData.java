/*
 * Gson-mapped image description made of a list of tag strings and a list of CaptionData entries.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class DescriptionData
{
    /**
     * Either list is null when its key is missing; the getters return the stored list itself, so
     * changes a caller makes show up in this object.
     */
    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("captions")
    private List<CaptionData> captions;

    public final List<CaptionData> getCaptions()
    {
        return captions;
    }

    public final List<String> getTags() {
        return tags;
    }

    @Override
    public final String toString()
    {
        return "DescriptionData{" +
                "tags=" + tags +
                ", captions=" + captions +
                '}';
    }
}
