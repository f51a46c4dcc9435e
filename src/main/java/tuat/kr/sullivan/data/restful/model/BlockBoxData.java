/*
 * Stores one integer x, y point of an OCR block's box as read by Gson. There are no getters, only
 * toString.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * OCR 개별 block
 */
public final class BlockBoxData {
    @SerializedName("x") private int x;
    @SerializedName("y") private int y;

    @Override
    public String toString() {
        return "BlockBoxData{" + "x=" + x +
                ", y=" + y +
                '}';
    }
}
