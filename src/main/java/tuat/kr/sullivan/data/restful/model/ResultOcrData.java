/*
 * Gson-mapped OCR payload holding the detected language, the full text, optional business card
 * fields under "bc" and a list of text blocks. CaptionData reuses this type for its two
 * translation results.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public final class ResultOcrData
{
    @SerializedName("lang")
    private String language;

    @SerializedName("text")
    private String text;

    /**
     * Holds the BusinessCardData read from the "bc" key and is null when that key is absent.
     */
    @SerializedName("bc")
    private BusinessCardData barcodeInfo;

    /**
     * Declared as ArrayList, so Gson fills an ArrayList directly; getBlocks returns this same
     * list, not a copy.
     */
    @SerializedName("blocks")
    private ArrayList<BlocksData> blocks;

    public final BusinessCardData getBarcodeInfo()
    {
        return barcodeInfo;
    }

    public final ArrayList<BlocksData> getBlocks()
    {
        return blocks;
    }

    public final String getText()
    {
        return text;
    }

    @Override
    public final String toString()
    {
        return "ResultOcrData{" +
                "language='" + language + '\'' +
                ", text='" + text + '\'' +
                ", bc=" + barcodeInfo +
                ", blocks=" + blocks +
                '}';
    }
}
