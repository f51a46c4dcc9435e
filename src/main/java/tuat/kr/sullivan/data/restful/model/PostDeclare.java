/*
 * Request body for a report, built from one target id stored as bId with cId set to -1. contents
 * is not assigned anywhere in this class, so it stays null.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * 신고 데이터
 */
public final class PostDeclare {
    @SerializedName("contents") private String contents;
    @SerializedName("bId") private int bId;
    @SerializedName("cId") private int cId;

    public PostDeclare(int target) {
        this.bId = target;
        this.cId = -1;
    }

    @Override
    public String toString() {
        String append = "PostDeclare{" + "BId=" + bId +
                ", CId=" + cId +
                ", contents='";
        return append + contents + "'}";
    }
}
