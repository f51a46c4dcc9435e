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
}
