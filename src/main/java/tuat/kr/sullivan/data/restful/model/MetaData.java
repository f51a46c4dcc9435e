/*
 * Holds image height, width and format that Gson fills from the JSON keys of the same names;
 * toString is its only method and prints the three values.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class MetaData {
    @SerializedName("height")
    private int height;

    @SerializedName("width")
    private int width;

    @SerializedName("format")
    private String format;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MetaData{");
        sb.append("height=")
                .append(height)
                .append(", widht=")
                .append(width);
        sb.append(", ")
                .append("format='");
        sb.append(format)
                .append('\'').append('}');

        return sb.toString();
    }
}
