package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import ve.b_2;

/**
 * Face box made of four ints. There are no getters, so the values are visible only through
 * toString.
 */
public final class FaceRectangleData
{
    @b_2("top")      private int top;
    @b_2("left")   private int left;
    @b_2("width")    private int width;
    @b_2("height")   private int height;

    @NonNull
    @Override
    public String toString() {
        return "FaceRectangleData{" +
                "top=" + top +
                ", left=" + left +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
