/*
 * Holds a PDF OCR response: the detected language and full text, plus business-card, quota,
 * page-size and per-block data, and a status code under "dStatus". Only the status, quota and text
 * have getters, and the rest appear only in toString.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

/**
 * PDF OCR 데이터
 */
public final class PdfOcrData {
    @SerializedName("lang") private String lang;
    @SerializedName("text") private String text;
    @SerializedName("bc") private BusinessCardData bc;
    @SerializedName("quota") private QuotaData quota;
    @SerializedName("size") private SizeData size;
    @SerializedName("blocks") private ArrayList<BlocksData> blocks;
    /**
     * If "dStatus" is missing from the JSON, Gson leaves this at its default of 0.
     */
    @SerializedName("dStatus") private int dStatus;

    public int getDStatus() {
        return dStatus;
    }
    public QuotaData getQuota() {
        return quota;
    }
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "PdfOcrData{" + "language='" + lang + '\'' +
                ", text='" + text + '\'' +
                ", bc=" + bc +
                ", quotaData=" + quota +
                ", sizeData=" + size +
                ", blocks=" + blocks +
                ", dStatus=" + dStatus +
                '}';
    }
}
