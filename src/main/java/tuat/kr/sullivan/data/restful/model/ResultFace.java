/*
 * Face API result that adds a list of per-face entries under "data" to the fields ResultBase
 * holds. toString appends ResultBase's own text.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * Face API 결과 데이터
 */
public final class ResultFace extends ResultBase {
    @SerializedName("data") private List<ResultFaceData> data;

    public List<ResultFaceData> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResultFace{" +
                "data=" + data +
                "} " + super.toString();
    }
}
