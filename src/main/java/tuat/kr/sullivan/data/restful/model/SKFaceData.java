/*
 * One registered face record: row id, user id, group, subject id and name, a tag and a
 * registration date, all read from JSON. Only subjectId and tag have getters.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * 얼굴 등록 데이터
 */
public final class SKFaceData {
    @SerializedName("id") private int id;
    /**
     * Binding follows the JSON keys "uId", "group_id", "subject_id" and "subject_name", not these
     * field names, so changing a key changes what gets bound.
     */
    @SerializedName("uId") private String userId;
    @SerializedName("group_id") private String groupId;
    @SerializedName("subject_id") private String subjectId;
    @SerializedName("subject_name") private String subjectName;
    @SerializedName("tag") private String tag;
    @SerializedName("rgDate") private String rgDate;

    public String getSubjectId() {
        return subjectId;
    }
    public String getTag() {
        return tag;
    }

    @Override
    public String toString() {
        String append = "SKFaceData{" + "id=" + id +
                ", uId='" + userId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", subjectName='" + subjectName + '\'' +
                ", tag='" + tag + '\'' +
                ", rgDate='";
        return append + rgDate + "'}";
    }
}
