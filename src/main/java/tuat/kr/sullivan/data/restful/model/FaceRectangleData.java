/*
 * Holds a face's bounding box as integer top, left, width and height values, read by Gson from
 * keys of the same names. With no getters, the values come out only through toString.
 */
package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class FaceRectangleData
{
    @SerializedName("top")      private int top;
    @SerializedName("left")   private int left;
    @SerializedName("width")    private int width;
    @SerializedName("height")   private int height;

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
