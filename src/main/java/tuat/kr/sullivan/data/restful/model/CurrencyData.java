/*
 * Gson-mapped recognition entry holding a label read from the JSON key "class", a confidence score
 * and a bounding box.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class CurrencyData
{
    /**
     * BoundingBox has no getter here and is only printed by toString.
     */
    @SerializedName("boundingBox")
    private BoundingBox boundingBox;

    @SerializedName("confidence")
    private float confidence;

    /**
     * class is a reserved word in Java, so the annotation maps the JSON key "class" onto
     * className.
     */
    @SerializedName("class")
    private String className;

    public final String getClassName()
    {
        return className;
    }

    public final float getConfidence()
    {
        return confidence;
    }

    @Override
    public final String toString()
    {
        return "CurrencyData{" +
                "boundingBox=" + boundingBox +
                ", confidence=" + confidence +
                ", className='" + className + '\'' +
                '}';
    }
}
