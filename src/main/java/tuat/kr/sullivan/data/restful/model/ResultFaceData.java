/*
 * One detected face, with its id, rectangle, attributes, a recognition candidate and a list of
 * clothing attributes. Only clothing, face attributes and the candidate have getters, while faceId
 * and the rectangle appear only in toString.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * Face API 데이터
 */
public final class ResultFaceData {
    @SerializedName("faceId") private String faceId;
    @SerializedName("faceRectangle") private FaceRectangleData faceRectangle;
    @SerializedName("faceAttributes") private FaceAttributesData faceAttributes;
    /**
     * Bound from the JSON key "candidate", but toString labels it faceCandidate, and labels
     * clotheAttributes as clotheAttributesData.
     */
    @SerializedName("candidate") private FaceCandidateData candidate;
    @SerializedName("clotheAttributes") private List<ClotheAttributesData> clotheAttributes;

    public List<ClotheAttributesData> getClotheAttributes() {
        return clotheAttributes;
    }
    public FaceAttributesData getFaceAttributes() {
        return faceAttributes;
    }
    public FaceCandidateData getCandidate() {
        return candidate;
    }

    @Override
    public String toString() {
        return "ResultFaceData{" +
                "faceId='" + faceId + '\'' +
                ", faceRectangle=" + faceRectangle +
                ", faceAttributes=" + faceAttributes +
                ", faceCandidate=" + candidate +
                ", clotheAttributesData=" + clotheAttributes +
                '}';
    }
}
