/*
 * Gson-mapped detection result holding a box as four floats (left, top, width, height) and a tag
 * label; only the tag has a getter, and the box values appear only in toString.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class ClotheAttributesData
{
    @SerializedName("left")
    private float left;

    @SerializedName("top")
    private float top;

    @SerializedName("width")
    private float width;

    @SerializedName("height")
    private float height;

    @SerializedName("tag")
    private String tag;

    /**
     * Returns null when the JSON had no "tag" key.
     */
    public final String getTag()
    {
        return tag;
    }

    @Override
    public final String toString()
    {
        return "ClotheAttributesData{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                ", tag='" + tag + '\'' +
                '}';
    }
}
