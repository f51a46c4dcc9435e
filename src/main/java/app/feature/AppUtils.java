package app.feature;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Patterns;

import app.model.FunctionBindModel;

import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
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
     * The action whose code is given; VIDEO, which no menu offers, for a code no action has.
     */
    /**
     * The device's tilt (0-359 degrees) snapped to 0, 90, 180 or 270. A reading within 55 degrees
     * of the last snapped value keeps it, so a tilt near the middle doesn't flip back and forth.
     */
    public static int snapRotation(int degree, int last) {
        int distance = Math.abs(degree - last) % 360;
        if (Math.min(distance, 360 - distance) < 55) {
            return last;
        }
        return (degree + 45) / 90 % 4 * 90;
    }

    public static UiAction toFabMenuType(int code) {
        for (UiAction action : UiAction.values()) {
            if (action.code == code) {
                return action;
            }
        }
        return UiAction.VIDEO;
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

    /**
     * The help page at the given place of the help menu (R.array.help_menu), as the shrinker's
     * unboxed enum (ordinal plus one; CameraUtils.ordinalOf gives back the place): 0 tutorial,
     * 1 how to use, 2 FAQ, 3 videos, 4 permissions, 5 licences, 6 version, 7 voice help. A place
     * outside these throws IllegalArgumentException (HelpActivity keeps its default then).
     */
    public static int mapFlashMode(int index) {
        if (index < 0 || index > 7) {
            throw new IllegalArgumentException("No help page at " + index);
        }
        return index + 1;
    }

    /**
     * The account row at the given place of R.array.account_info, as the shrinker's unboxed enum
     * (ordinal plus one; CameraUtils.ordinalOf gives back the place): 0 email, 1 name, 2 password,
     * 3 logout, 4 withdrawal. A place outside these throws IllegalArgumentException.
     */
    public static int nextStep(int index) {
        if (index < 0 || index > 4) {
            throw new IllegalArgumentException("No account row at " + index);
        }
        return index + 1;
    }

    /**
     * The title of a mode's guide and tips dialogs: the mode's name as a title.
     */
    public static String getDetectTypeTitle(Context context, FeatureCode featureCode) {
        return context.getString(R.string.text_detect_type_title, getDetectTypeName(context, featureCode));
    }

    /**
     * The explore kind of a stored explore setting, as the shrinker's unboxed enum (object 1,
     * currency 2, clothing colour 3, ramen 4; CameraUtils.ordinalOf gives back the setting); an
     * unknown setting is the object kind.
     */
    public static int nextCycle(int value) {
        return value >= 0 && value <= 3 ? value + 1 : 1;
    }

    /**
     * The explore kind chosen on the main screen (0 object, 1 currency, 2 clothing colour, 3 ramen),
     * named from the Korean list or the other one; an index outside the list is the first kind.
     */
    public static FunctionBindModel getDetectMenuItem(Context context, int index, boolean korean) {
        return getFunctionItem(context, korean ? R.array.function_explore_kr : R.array.function_explore, index, R.drawable.ic_function_explore);
    }

    /**
     * The colour setting (function_color) as the main screen's shortcut shows it.
     */
    public static FunctionBindModel getVoiceColorMenuItem(Context context, int value) {
        return getFunctionItem(context, R.array.function_color, value, R.drawable.ic_function_color);
    }

    /**
     * The camera effect setting (function_camera_effect_type) as the main screen's shortcut shows
     * it.
     */
    public static FunctionBindModel getCameraEffectItem(Context context, int value) {
        return getFunctionItem(context, R.array.function_camera_effect_type, value, R.drawable.ic_function_camera_effect);
    }

    /**
     * The note auto-save setting (function_auto_save) as the main screen's shortcut shows it.
     */
    public static FunctionBindModel getAutoSaveMenuItem(Context context, int value) {
        return getFunctionItem(context, R.array.function_auto_save, value, R.drawable.ic_doc_autosave);
    }

    /**
     * The numbers setting (function_number) as the main screen's shortcut shows it.
     */
    public static FunctionBindModel getNumbersToggleItem(Context context, int value) {
        return getFunctionItem(context, R.array.function_number, value, R.drawable.ic_function_number);
    }

    /**
     * The exploration setting (function_exploration) as the main screen's shortcut shows it.
     */
    public static FunctionBindModel getSearchToggleItem(Context context, int value) {
        return getFunctionItem(context, R.array.function_exploration, value, R.drawable.ic_function_exploration);
    }

    /**
     * A setting's value with its icon and the entry of the setting's list that names it; a value
     * outside the list is its first entry.
     */
    private static FunctionBindModel getFunctionItem(Context context, int arrayId, int value, int icon) {
        String[] entries = context.getResources().getStringArray(arrayId);
        if (value < 0 || value >= entries.length) {
            value = 0;
        }
        return new FunctionBindModel(value, icon, entries[value]);
    }

    /**
     * True for a non-empty address of the form name@host (android.util.Patterns.EMAIL_ADDRESS).
     */
    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Before scoped storage (API 30): writes the text as UTF-8 to Documents/Sullivan/<fileName>.txt
     * on the shared storage. False when the folder can't be made or the write fails.
     */
    public static boolean saveTextToFile(String fileName, String content) {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Sullivan");
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return false;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(directory, fileName + ".txt")), StandardCharsets.UTF_8)) {
            writer.write(content);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The community hub's entry at a place of R.array.community_menu, as the shrinker's unboxed
     * enum (CameraUtils.ordinalOf gives the ordinal MultiCallbackAdapter acts on): announcements 2,
     * the notice board 1, the QnA board 7, the photo board 8, the store page 5, the invite 6.
     */
    public static int nextMode(int index) {
        return new int[]{2, 1, 7, 8, 5, 6}[index];
    }

    /**
     * How long ago a local time ("yyyy-MM-dd HH:mm:ss", or with slashes) was, as the system says it
     * ("5 minutes ago"); a text that isn't such a time is given back as it is.
     */
    public static String getRelativeTimeText(Context context, String time) {
        try {
            long then = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time.replace('/', '-')).getTime();
            return android.text.format.DateUtils.getRelativeTimeSpanString(then, System.currentTimeMillis(),
                    android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (java.text.ParseException e) {
            return time;
        }
    }

    /**
     * A file path for a picked file: the path of a file Uri, else a copy of the content in the
     * app's cache directory (a document's content has no path of its own). Null when it can't be
     * read.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File copy = new File(context.getCacheDir(), "picked_" + Math.abs(uri.toString().hashCode()));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             FileOutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return copy.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    /** The picture of the file, turned upright as its EXIF orientation says; null when unreadable. */
    public static android.graphics.Bitmap decodeBitmapWithExif(String path) throws java.io.IOException {
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int orientation = new androidx.exifinterface.media.ExifInterface(path).getAttributeInt("Orientation", 0);
        return rotateByExifOrientation(bitmap, orientation);
    }

    /**
     * The picture turned as the EXIF orientation code says (6: a quarter turn clockwise, 3: a half
     * turn, 8: three quarters); any other code gives the picture as it is.
     */
    public static android.graphics.Bitmap rotateByExifOrientation(android.graphics.Bitmap bitmap, int orientation) {
        int degrees = orientation == 6 ? 90 : orientation == 3 ? 180 : orientation == 8 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(degrees);
        return android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The picture mirrored about its vertical axis (left and right swapped), as a front camera's
     * preview shows it.
     */
    public static android.graphics.Bitmap flipVertical(android.graphics.Bitmap bitmap) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.preScale(-1f, 1f);
        return android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The category of the appliance list's place (R.array.home_appliances_categories), counted
     * from 1.
     */
    public static int nextPositionIndex(int position) {
        return position + 1;
    }

    /** The appliances of each category of the appliance list, in the list's order. */
    private static final ApplianceType[][] APPLIANCE_CATEGORIES = {
            {ApplianceType.FLOOR_AIR_CONDITIONER, ApplianceType.ROOM_AIR_CONDITIONER, ApplianceType.WINDOW_AIR_CONDITIONER,
                    ApplianceType.SYSTEM_AIR_CONDITIONER_FLOOR, ApplianceType.SYSTEM_AIR_CONDITIONER_OTHER, ApplianceType.HEAT_PUMP},
            {ApplianceType.AIR_PURIFIER, ApplianceType.AIR_MONITOR, ApplianceType.DEHUMIDIFIER},
            {ApplianceType.WASHER, ApplianceType.DRYER, ApplianceType.AIR_DRESSER, ApplianceType.SHOE_DRESSER, ApplianceType.MICROFIBER_FILTER},
            {ApplianceType.ROBOT_VACUUM, ApplianceType.SAMSUNG_JET_BOT_AI, ApplianceType.SAMSUNG_JET_BOT, ApplianceType.STICK_VACUUM},
            {ApplianceType.OVEN, ApplianceType.QOOKER, ApplianceType.MICROWAVE, ApplianceType.COOKTOP, ApplianceType.RANGE,
                    ApplianceType.RANGE_HOOD, ApplianceType.DISHWASHER, ApplianceType.WATER_PURIFIER},
            {ApplianceType.REFRIGERATOR, ApplianceType.CUBE_REFRIGERATOR, ApplianceType.REFRIGERATOR_ONE_DOOR,
                    ApplianceType.REFRIGERATOR_MULTIPLE_DOORS},
    };

    /**
     * The appliances of a category (nextPositionIndex), as rows of the appliance list: the
     * appliance's name, under the category's title.
     */
    public static java.util.ArrayList<app.model.NestedItem> getApplianceItems(Context context, int category) {
        java.util.ArrayList<app.model.NestedItem> items = new java.util.ArrayList<>();
        String title = context.getResources().getStringArray(R.array.home_appliances_categories)[category - 1];
        for (ApplianceType type : APPLIANCE_CATEGORIES[category - 1]) {
            items.add(new app.model.NestedItem(getApplianceName(context, type), title));
        }
        return items;
    }

    /** The name of an appliance (R.array.home_appliance_names, by its code); "" for NONE. */
    public static String getApplianceName(Context context, ApplianceType type) {
        return type == ApplianceType.NONE ? "" : context.getResources().getStringArray(R.array.home_appliance_names)[type.code];
    }

    /** The appliance of a name, NONE when no appliance has it. */
    public static ApplianceType getApplianceTypeByName(Context context, String name) {
        for (ApplianceType type : ApplianceType.values()) {
            if (type != ApplianceType.NONE && getApplianceName(context, type).equals(name)) {
                return type;
            }
        }
        return ApplianceType.NONE;
    }

    /** What the user is told of an appliance once it is known (the same for every type). */
    public static String getApplianceDescription(Context context, String name, ApplianceType type) {
        return context.getString(R.string.text_recognition_home_appliance_desc, name);
    }
    /**
     * The picture written as a JPEG to imageFile and the form of the AI analysis
     * (/api/v2/im_analyzes) with it, as the main screen's uploadImage sends it: the session, the
     * language, and what the on-device checks found (recogType, "1" for a face; empty: "-1").
     */
    public static okhttp3.MultipartBody imageAnalysisForm(File imageFile, android.graphics.Bitmap bitmap, String session, String language, String recogType) throws java.io.IOException {
        imageFile.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
        }
        return new okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", imageFile.getName(), okhttp3.RequestBody.create(imageFile, okhttp3.MediaType.get("image/jpeg")))
                .addFormDataPart("uuid", session)
                .addFormDataPart("lang", language)
                .addFormDataPart("mode", String.valueOf(0))
                .addFormDataPart("aType", String.valueOf(0))
                .addFormDataPart("recogType", TextUtils.isEmpty(recogType) ? "-1" : recogType)
                .addFormDataPart("detectFace", recogType.contains("1") ? "1" : "0")
                .build();
    }
}
