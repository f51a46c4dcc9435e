/*
 * Holds an image-description response: the description payload, the request id and metadata. Only
 * the description has a getter, and the request id and metadata appear only in toString.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * 이미지 묘사 결과 데이터
 */
public final class ResultDescription {
    @SerializedName("description") private DescriptionData description;
    @SerializedName("requestId") private String requestId;
    @SerializedName("metadata") private MetaData metadata;

    public DescriptionData getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "ResultDescription{" +
                "description=" + description +
                ", requestId='" + requestId + '\'' +
                ", metaData=" + metadata +
                '}';
    }
}
