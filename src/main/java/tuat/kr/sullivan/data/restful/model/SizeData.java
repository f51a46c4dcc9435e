/*
 * Integer width and height of one OCR image, read from JSON and shown only through toString.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * OCR 개별 이미지 데이터
 */
public final class SizeData {
    @SerializedName("width") private int width;
    @SerializedName("height") private int height;

    @Override
    public String toString() {
        return "SizeData{" + "width=" + width +
                ", height=" + height +
                '}';
    }
}
