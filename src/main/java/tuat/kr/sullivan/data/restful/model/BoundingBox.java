/*
 * Holds a float rectangle given by top, left, width and height from JSON. With no getters, the
 * values show only in toString, e.g. "BoundingBox{top=0.1, height=0.5, left=0.2, width=0.3}".
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * Bounding box
 */
public final class BoundingBox {
    @SerializedName("top") private float top;
    @SerializedName("height") private float height;
    @SerializedName("left") private float left;
    @SerializedName("width") private float width;

    @Override
    public String toString() {
        return "BoundingBox{" + "top=" + top +
                ", height=" + height +
                ", left=" + left +
                ", width=" + width +
                '}';
    }
}
