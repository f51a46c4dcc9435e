package app.feature;

import android.content.Context;

import tuat.kr.sullivan.R;

/**
 * Lookups the screens share between the feature codes and what the user is told about them.
 */
public final class AppUtils {

    /**
     * The feature whose code is given; NONE for a code no feature has.
     */
    public static FeatureCode toDetectType(int code) {
        for (FeatureCode featureCode : FeatureCode.values()) {
            if (featureCode.code == code) {
                return featureCode;
            }
        }
        return FeatureCode.NONE;
    }

    /**
     * The name of a camera mode as it is shown and spoken; empty for a feature that is no mode.
     */
    public static String getDetectTypeName(Context context, FeatureCode featureCode) {
        switch (featureCode) {
            case AI: return context.getString(R.string.text_detect_type_ai);
            case OCR: return context.getString(R.string.text_detect_type_ocr);
            case FACE: return context.getString(R.string.text_detect_type_face);
            case CAPTION: return context.getString(R.string.text_detect_type_caption);
            case AUTO_OCR: return context.getString(R.string.text_detect_type_auto_ocr);
            case DOCUMENT: return context.getString(R.string.text_detect_type_document);
            case COLOR: return context.getString(R.string.text_detect_type_color);
            case LIGHT: return context.getString(R.string.text_detect_type_light);
            case MAGNIFIER: return context.getString(R.string.text_detect_type_magnifier);
            case OBJECT: return context.getString(R.string.text_detect_type_object);
            case MONEY: return context.getString(R.string.text_detect_type_currency);
            case EXPLORE: return context.getString(R.string.text_detect_type_explore);
            case RAMEN: return context.getString(R.string.text_detect_type_ramen);
            case CLOTHING_COLOR: return context.getString(R.string.text_detect_type_clothing_color);
            case AUTO_CAPTION: return context.getString(R.string.text_detect_type_auto_caption);
            case BUS_1: return context.getString(R.string.text_detect_type_bus_1);
            case BUS_2: return context.getString(R.string.text_detect_type_bus_2);
            case CHAIR: return context.getString(R.string.text_detect_type_chair);
            case SAMSUNG_QR: return context.getString(R.string.text_detect_type_samsung_qr);
            default: return "";
        }
    }

    /**
     * The spoken name of a face expression, by the codes of ApiClient.pickTopCandidate (1 anger to
     * 8 surprise); empty for any other code.
     */
    public static String getFaceExpressionName(Context context, int emotion) {
        switch (emotion) {
            case 1: return context.getString(R.string.text_face_expression_anger);
            case 2: return context.getString(R.string.text_face_expression_contempt);
            case 3: return context.getString(R.string.text_face_expression_disgust);
            case 4: return context.getString(R.string.text_face_expression_fear);
            case 5: return context.getString(R.string.text_face_expression_happiness);
            case 6: return context.getString(R.string.text_face_expression_neutral);
            case 7: return context.getString(R.string.text_face_expression_sadness);
            case 8: return context.getString(R.string.text_face_expression_surprise);
            default: return "";
        }
    }

    /**
     * The word with the Korean particle that fits its last syllable: withBatchim after a syllable
     * that ends in a consonant (e.g. 이 in 남성이), otherwise withoutBatchim (가 in 여자가). A word
     * that doesn't end in a Hangul syllable takes withoutBatchim.
     */
    public static String appendWithParticle(String word, String withBatchim, String withoutBatchim) {
        if (word == null || word.isEmpty()) {
            return word;
        }
        char last = word.charAt(word.length() - 1);
        if (last >= 0xAC00 && last <= 0xD7A3 && (last - 0xAC00) % 28 != 0) {
            return word + withBatchim;
        }
        return word + withoutBatchim;
    }
}
