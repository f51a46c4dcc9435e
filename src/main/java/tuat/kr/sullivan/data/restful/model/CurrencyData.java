package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

/**
 * The field is named className because class is a reserved word in Java. boundingBox has no
 * getter.
 */
public final class CurrencyData
{
    @b_2("boundingBox")
    private BoundingBox boundingBox;

    @b_2("confidence")
    private float confidence;

    @b_2("class")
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
