/*
 * Holds one combined AI result that Gson fills from a JSON object whose keys are the digits "0",
 * "1" and "2".
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * AI 결과 데이터
 */
public final class AIData {
    /**
     * Each field is bound by its digit key, not by its name, so the caption, face and OCR parts
     * map only to those keys.
     */
    @SerializedName("2") private ResultOcr ocr;
    @SerializedName("1") private ResultFace face;
    @SerializedName("0") private ResultAnalyze caption;

    public ResultAnalyze getCaption() {
        return caption;
    }

    public ResultFace getFace() {
        return face;
    }

    public ResultOcr getOcr() {
        return ocr;
    }
    @Override
    public String toString() {
        return "AIData{" +
                "ocr=" + ocr +
                ", face=" + face +
                ", caption=" + caption +
                '}';
    }
}
