/*
 * One tag with an id, its text and an integer status. Getters expose only the text and status, and
 * toString prints the text under the label "tag".
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * 태그 데이터
 */
public final class TagData {
    @SerializedName("id") private int id;
    @SerializedName("text") private String text;
    @SerializedName("status") private int status;

    public int getStatus() {
        return status;
    }
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "TagData{" + "id=" + id +
                ", tag='" + text + '\'' +
                ", status=" + status +
                '}';
    }
}
