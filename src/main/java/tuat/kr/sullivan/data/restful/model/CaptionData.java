/*
 * Gson-mapped caption entry holding a caption string with a confidence score, a plain translated
 * string and two nested ResultOcrData results for the caption and its tags, which callers reach
 * through the getters.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * translate and translateTags reuse ResultOcrData. text and translateKr have no getter and appear
 * only in toString.
 */
public final class CaptionData
{
    @SerializedName("text")
    private String text;

    /**
     * A primitive float, so a missing "confidence" key leaves it at 0.0f and an absent score
     * cannot be told apart from a real zero.
     */
    @SerializedName("confidence")
    private float confidence;

    @SerializedName("translate_kr")
    private String translateKr;

    /**
     * Null when the JSON lacks "translate"; the getter returns it as is, so a caller must check
     * for null before calling getText or getBlocks on it.
     */
    @SerializedName("translate")
    private ResultOcrData translate;

    @SerializedName("translate_tags")
    private ResultOcrData translateTags;

    public final float getConfidence() {
        return confidence;
    }

    public final ResultOcrData getTranslate() {
        return translate;
    }

    public final ResultOcrData getTranslateTags() {
        return translateTags;
    }

    @Override
    public final String toString()
    {
        return "CaptionData{" +
                "text='" + text + '\'' +
                ", confidence=" + confidence +
                ", translateKr='" + translateKr + '\'' +
                ", translate=" + translate +
                ", translateTags=" + translateTags +
                '}';
    }
}
