/*
 * Result of a face registration request, made of three counts: successful, uploaded and total.
 * With no getters, they show only in toString, e.g. "SKFaceRegistration{successCount=2,
 * uploadedCount=3, totalCount=3}".
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * 얼굴 등록 요청 결과 데이터
 */
public final class SKFaceRegistration {
    @SerializedName("successCount") private int successCount;
    @SerializedName("uploadedCount") private int uploadedCount;
    @SerializedName("totalCount") private int totalCount;

    @Override
    public String toString() {
        return "SKFaceRegistration{" + "successCount=" + successCount +
                ", uploadedCount=" + uploadedCount +
                ", totalCount=" + totalCount +
                '}';
    }
}
