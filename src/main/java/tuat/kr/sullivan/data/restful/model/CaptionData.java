package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

/**
 * translate and translateTags reuse ResultOcrData. text, confidence and translateKr have no getter
 * and appear only in toString.
 */
public final class CaptionData
{
    @b_2("text")
    private String text;

    @b_2("confidence")
    private float confidence;

    @b_2("translate_kr")
    private String translateKr;

    @b_2("translate")
    private ResultOcrData translate;

    @b_2("translate_tags")
    private ResultOcrData translateTags;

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
