package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

/**
 * Only tag is exposed. The left, top, width and height floats can be read only through toString.
 */
public final class ClotheAttributesData
{
    @b_2("left")
    private float left;

    @b_2("top")
    private float top;

    @b_2("width")
    private float width;

    @b_2("height")
    private float height;

    @b_2("tag")
    private String tag;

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
