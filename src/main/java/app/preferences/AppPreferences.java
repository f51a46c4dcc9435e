/*
 * Stores and reads the app's settings and account values in one private SharedPreferences file,
 * one key per value. Each setter opens an editor, puts a single key and calls apply(). apply()
 * updates the in-memory map at once and writes to disk in the background, so a getter called right
 * after sees the new value. Plain getters read the current value on every call and fall back to a
 * fixed default when the key is absent. LiveData getters instead return a new
 * SharedPreferenceLiveData subclass bound to one key, which re-reads that key when it changes.
 * Nothing is cached in this class, so instances over the same file agree.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Each key must keep one value type: the getter's type must match what was written, or
 * SharedPreferences throws ClassCastException; "money_type", for example, is only written with
 * putInt and read with getInt.
 */
public final class AppPreferences implements PreferenceAccess {

    /**
     * Public, so other code can read or edit the same file directly; writes made through this
     * object reach every getter here and any active LiveData built from it.
     */
    public final SharedPreferences prefs;

    public AppPreferences(final Context context) {
        // The package name plus "_preferences" is the file name Android's default shared
        // preferences use, so this class and PreferenceManager's default instance read and write
        // the same values.
        String preferencesName = context.getPackageName() + "_preferences";
        this.prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    @Override
    public final String getYCaption() {
        // An absent key and a stored empty string both come back as "", so callers cannot tell
        // them apart; the same holds for every String getter here whose default is "".
        return this.prefs.getString("y_caption", "");
    }

    @Override
    public final boolean isAppDisable() {
        // No method in this class writes "appDisable", so it reads false unless the key is stored
        // through prefs directly.
        return this.prefs.getBoolean("appDisable", false);
    }

    /**
     * Passing null removes the key, as putString does with a null value, so getBusDaeguModel then
     * returns "" again; the other String setters behave the same way.
     */
    @Override
    public final void setBusDaeguModel(final String busDaeguModel) {
        // String setters write with putString. The matching getter reads that same key
        // with getString.
        this.prefs.edit().putString("bus_daegu_model", busDaeguModel).apply();
    }

    @Override
    public final String getChairDetectModel() {
        return this.prefs.getString("chair_detect_model", "");
    }

    @Override
    public final int getFunctionReverse() {
        return this.prefs.getInt("function_reverse", 0);
    }

    @Override
    public final LiveData<Boolean> getProcessingSound() {
        // Each call builds a new LiveData bound to "processing_sound" with default true;
        // setProcessingSound writes that key, so an active observer receives the new value without
        // calling this again.
        return new app.preferences.BooleanPreferenceLiveData(this.prefs, "processing_sound", Boolean.TRUE);
    }

    @Override
    public final void setObjectModel(final String objectModel) {
        this.prefs.edit().putString("object_model", objectModel).apply();
    }

    @Override
    public final String getLanguage2() {
        // The fallback comes from the default Locale at call time and is never stored, so while
        // "language" is unset the result follows the device: with a Korean default locale it is
        // "ko".
        final String defaultLanguage = Locale.getDefault().getLanguage();
        return this.prefs.getString("language", defaultLanguage);
    }

    @Override
    public final void setClothingModel(final String clothingModel) {
        this.prefs.edit().putString("clothing_model", clothingModel).apply();
    }

    @Override
    public final void setHomeApplianceRecognitionType(final int type) {
        this.prefs.edit().putInt("home_appliance_recognition_type", type).apply();
    }

    @Override
    public final String getConnect() {
        return this.prefs.getString("connect", "");
    }

    @Override
    public final void markTutorialShown() {
        // Only ever stores true; nothing in this class writes false to "tutorial".
        this.prefs.edit().putBoolean("tutorial", true).apply();
    }

    @Override
    public final boolean isPdfReaderInfo() {
        // A one-way flag: false until markPdfReaderInfoShown stores true, and no method here
        // clears it.
        return this.prefs.getBoolean("pdf_reader_info", false);
    }

    @Override
    public final int getMoneyType() {
        // -1 is returned when the key is absent; observeMoneyType reads the same key with the same
        // -1 default, so the one-shot read and the observer agree before any setMoneyType call.
        return this.prefs.getInt("money_type", -1);
    }

    @Override
    public final String getBusDetectModel() {
        return this.prefs.getString("bus_detect_model", "");
    }

    @Override
    public final LiveData<Integer> getTtsSpeed() {
        // The default 10 is boxed and read back through getInt, so the stored value must be an
        // int; an observer sees 10 until the key is written.
        return new IntPreferenceLiveData(this.prefs, "tts_speed", 10);
    }

    @Override
    public final void setRecentlyPhoto(final String photo) {
        // Writes the key watched by getRecentlyPhoto's LiveData, so an active observer of it
        // receives this value; an unset key reads as "" there.
        this.prefs.edit().putString("recently_photo", photo).apply();
    }

    @Override
    public final String getImageApiLimit() {
        return this.prefs.getString("image_api_limit", "");
    }

    @Override
    public final void setBusModel(final String busModel) {
        this.prefs.edit().putString("bus_model", busModel).apply();
    }

    @Override
    public final String getObjectModel() {
        return this.prefs.getString("object_model", "");
    }

    @Override
    public final boolean isFirst() {
        // Defaults to true, so a fresh store reports a first run; markNotFirst stores false and
        // nothing here sets it back.
        return this.prefs.getBoolean("first", true);
    }

    @Override
    public final void setPersonGroupId(final String personGroupId) {
        this.prefs.edit().putString("personGroupId", personGroupId).apply();
    }

    @Override
    public final LiveData<Boolean> getNotifyFace() {
        return new BooleanPreferenceLiveData(this.prefs, "notify_face", Boolean.TRUE);
    }

    @Override
    public final LiveData<String> getTheme() {
        // The theme is kept as a String, default "2", not an int; it must be written with
        // putString or the LiveData's getString throws ClassCastException.
        return new StringPreferenceLiveData(this.prefs, "theme", "2");
    }

    @Override
    public final void setInvisibleMode(final String invisibleContent) {
        this.prefs.edit().putString("invisible_mode", invisibleContent).apply();
    }

    @Override
    public final LiveData<Boolean> getNotifyLetter() {
        return new BooleanPreferenceLiveData(this.prefs, "notify_letter", Boolean.TRUE);
    }

    @Override
    public final String getYMagnify() {
        return this.prefs.getString("y_magnify", "");
    }

    @Override
    public final int getImageResize() {
        // Returns 512 until setImageResize stores another int.
        return this.prefs.getInt("image_resize", 512);
    }

    @Override
    public final void setKoreanRamenModel(final String koreanRamenModel) {
        this.prefs.edit().putString("korean_ramen_model", koreanRamenModel).apply();
    }

    @Override
    public final LiveData<String> getVisibleMode() {
        // While "visible_mode" is unset an observer receives the whole default string of ten
        // comma-separated two-digit entries, not an empty one; setVisibleMode replaces it
        // entirely.
        return new StringPreferenceLiveData(this.prefs, "visible_mode", "00,16,01,04,02,08,06,07,13,20");
    }

    @Override
    public final void setMoneyType(final int moneyType) {
        // An active observeMoneyType LiveData gets this write through its listener, and
        // getMoneyType sees it on its next call.
        this.prefs.edit().putInt("money_type", moneyType).apply();
    }

    @Override
    public final LiveData<String> getProcessingSoundName() {
        return new StringPreferenceLiveData(this.prefs, "processing_sound_name", "beautiful");
    }

    @Override
    public final void setFunctionReverse(final int functionReverse) {
        this.prefs.edit().putInt("function_reverse", functionReverse).apply();
    }

    @Override
    public final void setSamsungHomeApplianceModel(final String samsungHomeApplianceModel) {
        this.prefs.edit().putString("samsung_home_appliance_model", samsungHomeApplianceModel).apply();
    }

    @Override
    public final void setLogin(final boolean login) {
        this.prefs.edit().putBoolean("login", login).apply();
    }

    @Override
    public final void markNotFirst() {
        this.prefs.edit().putBoolean("first", false).apply();
    }

    @Override
    public final LiveData<String> getShowMessageDuration() {
        // Stored as a String with default "3", so callers get text and must parse it themselves if
        // they need a number.
        return new StringPreferenceLiveData(this.prefs, "show_message_duration", "3");
    }

    @Override
    public final void setYText(final String yText) {
        this.prefs.edit().putString("y_text", yText).apply();
    }

    @Override
    public final int getFunctionExploration() {
        return this.prefs.getInt("function_exploration", 0);
    }

    @Override
    public final void setYCaption(final String yCaption) {
        this.prefs.edit().putString("y_caption", yCaption).apply();
    }

    @Override
    public final void setAutoFlash(final boolean autoFlash) {
        this.prefs.edit().putBoolean("auto_flash", autoFlash).apply();
    }

    @Override
    public final void setYDocument(final String yDocument) {
        this.prefs.edit().putString("y_document", yDocument).apply();
    }

    @Override
    public final float getCameraZoom() {
        // The literal 1 widens to 1.0f; setCameraZoom writes with putFloat, which keeps the float
        // type that getFloat needs.
        return this.prefs.getFloat("camera_zoom", 1);
    }

    @Override
    public final void setProcessingSound(final boolean processingSound) {
        this.prefs.edit().putBoolean("processing_sound", processingSound).apply();
    }

    @Override
    public final String getTranslateFrom() {
        // Defaults to the literal "auto", while getTranslateTo falls back to the device language,
        // so an untouched store yields "auto" as source and the locale's language as target.
        return this.prefs.getString("translate_from", "auto");
    }

    @Override
    public final String getLatestVersion() {
        // Returns "0.0.0" rather than "" when unset.
        return this.prefs.getString("latest_version", "0.0.0");
    }

    @Override
    public final void setConnect(final String connect) {
        this.prefs.edit().putString("connect", connect).apply();
    }

    @Override
    public final void clearSession() {
        // Stores an empty string instead of removing the key; since getSession also defaults to
        // "", a cleared session and one never saved read the same.
        this.prefs.edit().putString("session", "").apply();
    }

    @Override
    public final void markPdfReaderInfoShown() {
        this.prefs.edit().putBoolean("pdf_reader_info", true).apply();
    }

    @Override
    public final String getInvisibleMode() {
        return this.prefs.getString("invisible_mode", "");
    }

    @Override
    public final int getFunctionAutoSaveNote() {
        return this.prefs.getInt("function_auto_save_note", 0);
    }

    @Override
    public final String getTranslateTo() {
       // As in getLanguage2, the fallback follows the current default Locale and is recomputed on
       // each call until setTranslateTo stores a value.
       final String defaultLanguage = Locale.getDefault().getLanguage();
        return this.prefs.getString("translate_to", defaultLanguage);
    }

    @Override
    public final LiveData<Boolean> getUseFaceRecognition() {
        return new BooleanPreferenceLiveData(this.prefs, "use_face_recognition", Boolean.TRUE);
    }

    @Override
    public final String getYText() {
        return this.prefs.getString("y_text", "");
    }

    @Override
    public final int getFunctionColor() {
        return this.prefs.getInt("function_color", 0);
    }

    @Override
    public final String getSelectedLanguage() {
        return this.prefs.getString("selected_language", "");
    }

    @Override
    public final String getYAi() {
        return this.prefs.getString("y_ai", "");
    }

    @Override
    public final LiveData<String> getRecentlyPhoto() {
        return new StringPreferenceLiveData(this.prefs, "recently_photo", "");
    }

    @Override
    public final void setCameraZoom(final float cameraZoom) {
        this.prefs.edit().putFloat("camera_zoom", cameraZoom).apply();
    }

    @Override
    public final LiveData<Boolean> getCameraPreview() {
        return new BooleanPreferenceLiveData(this.prefs, "camera_preview", Boolean.FALSE);
    }

    @Override
    public final String getSelectObjects() {
        return this.prefs.getString("select_objects", "");
    }

    @Override
    public final boolean isLogin() {
        // False until setLogin(true); after setLogin(false) it reads the same as a store that
        // never had the key.
        return this.prefs.getBoolean("login", false);
    }

    @Override
    public final void setImageApiLimit(final String imageApiLimit) {
        this.prefs.edit().putString("image_api_limit", imageApiLimit).apply();
    }

    @Override
    public final boolean isShowModeChange() {
        return this.prefs.getBoolean("show_mode_change", false);
    }

    @Override
    public final void setYAi(final String yAi) {
        this.prefs.edit().putString("y_ai", yAi).apply();
    }

    @Override
    public final void setCurrencyModel(final String currencyModel) {
        this.prefs.edit().putString("currency_model", currencyModel).apply();
    }

    @Override
    public final void setVoice(final boolean voice) {
        this.prefs.edit().putBoolean("voice", voice).apply();
    }

    @Override
    public final int getFunctionExplore() {
        return this.prefs.getInt("function_explore", 0);
    }

    @Override
    public final void setFirebaseToken(final String firebaseToken) {
        this.prefs.edit().putString("firebase_token", firebaseToken).apply();
    }

    @Override
    public final void setEmail(final String email) {
        this.prefs.edit().putString("email", email).apply();
    }

    @Override
    public final void setLatestVersion(final String latestVersion) {
        this.prefs.edit().putString("latest_version", latestVersion).apply();
    }

    @Override
    public final void setGrade(final int grade) {
        this.prefs.edit().putInt("grade", grade).apply();
    }

    @Override
    public final void setYColor(final String yColor) {
        this.prefs.edit().putString("y_color", yColor).apply();
    }

    @Override
    public final int getMainCategory() {
        return this.prefs.getInt("main_category", 0);
    }

    @Override
    public final void setModeFirstInfo(final Set<String> modeFirstInfo) {
        // putStringSet with null removes the key. Pass a new set rather than a changed copy of the
        // one from getModeFirstInfo's own instance: SharedPreferences may treat the same instance
        // as unchanged and not save the edit.
        this.prefs.edit().putStringSet("mode_first_info", modeFirstInfo).apply();
    }

    @Override
    public final void setVisibleMode(final String visibleMode) {
        this.prefs.edit().putString("visible_mode", visibleMode).apply();
    }

    @Override
    public final void setImageResize(final int imageResize) {
        this.prefs.edit().putInt("image_resize", imageResize).apply();
    }

    @Override
    public final void setFunctionColor(final int functionColor) {
        this.prefs.edit().putInt("function_color", functionColor).apply();
    }

    @Override
    public final String getYObject() {
        return this.prefs.getString("y_object", "");
    }

    @Override
    public final LiveData<Boolean> getAutoFlash() {
        // Default false; setAutoFlash writes the same key with putBoolean, so an active observer
        // follows it.
        return new BooleanPreferenceLiveData(this.prefs, "auto_flash", Boolean.FALSE);
    }

    @Override
    public final void setYTextScan(final String yTextScan) {
        this.prefs.edit().putString("y_text_scan", yTextScan).apply();
    }

    @Override
    public final String getYLight() {
        return this.prefs.getString("y_light", "");
    }

    @Override
    public final LiveData<Integer> observeMoneyType() {
        // Observable twin of getMoneyType: same key and -1 default, and a new LiveData per call.
        return new IntPreferenceLiveData(this.prefs, "money_type", -1);
    }

    @Override
    public final void setSelectObjects(final String selectObjects) {
        this.prefs.edit().putString("select_objects", selectObjects).apply();
    }

    @Override
    public final int getNoSeeingAgain() {
        // -1 when unset; setNoSeeingAgain stores any int, including -1, which then reads the same
        // as unset.
        return this.prefs.getInt("no_seeing_again", -1);
    }

    @Override
    public final void setTranslateTo(final String translateTo) {
        this.prefs.edit().putString("translate_to", translateTo).apply();
    }

    @Override
    public final void setNoSeeingAgain(final int noSeeingAgain) {
        this.prefs.edit().putInt("no_seeing_again", noSeeingAgain).apply();
    }

    @Override
    public final void setFunctionAutoSaveNote(final int functionAutoSaveNote) {
        this.prefs.edit().putInt("function_auto_save_note", functionAutoSaveNote).apply();
    }

    @Override
    public final String getUserId() {
        // Reads the key "u_id", which setUserId also writes; renaming it on one side alone would
        // split the value.
        return this.prefs.getString("u_id", "");
    }

    @Override
    public final void setBusDetectModel(final String busDetectModel) {
        this.prefs.edit().putString("bus_detect_model", busDetectModel).apply();
    }

    @Override
    public final String getBusModel() {
        return this.prefs.getString("bus_model", "");
    }

    @Override
    public final String getBusNumberModel() {
        return this.prefs.getString("bus_number_model", "");
    }

    @Override
    public final String getFirebaseToken() {
        return this.prefs.getString("firebase_token", "");
    }

    @Override
    public final String getYTextScan() {
        return this.prefs.getString("y_text_scan", "");
    }

    @Override
    public final void setFunctionExplore(final int functionExplore) {
        this.prefs.edit().putInt("function_explore", functionExplore).apply();
    }

    @Override
    public final String getSession() {
        return this.prefs.getString("session", "");
    }

    @Override
    public final void setSelectedLanguage(final String selectedLanguage) {
        this.prefs.edit().putString("selected_language", selectedLanguage).apply();
    }

    @Override
    public final void setYMagnify(final String yMagnify) {
        this.prefs.edit().putString("y_magnify", yMagnify).apply();
    }

    @Override
    public final int getFunctionNumber() {
        return this.prefs.getInt("function_number", 0);
    }

    @Override
    public final String getName() {
        return this.prefs.getString("name", "");
    }

    @Override
    public final int getLoginType() {
        // -1 when the key is absent, until setLoginType stores an int.
        return this.prefs.getInt("login_type", -1);
    }

    @Override
    public final String getCountry2() {
        // Falls back to the default Locale's country code, computed per call; for ko_KR it is
        // "KR", but a locale with no region gives "", so the result can be empty even though a
        // fallback exists.
        final String defaultCountry = Locale.getDefault().getCountry();
        return this.prefs.getString("country", defaultCountry);
    }

    @Override
    public final void setFunctionExploration(final int functionExploration) {
        this.prefs.edit().putInt("function_exploration", functionExploration).apply();
    }

    @Override
    public final void markModeChangeShown() {
        this.prefs.edit().putBoolean("show_mode_change", true).apply();
    }

    @Override
    public final String getYDocument() {
        return this.prefs.getString("y_document", "");
    }

    @Override
    public final void setCameraPreview(final boolean cameraPreview) {
        this.prefs.edit().putBoolean("camera_preview", cameraPreview).apply();
    }

    @Override
    public final void setTranslateFrom(final String translateFrom) {
        this.prefs.edit().putString("translate_from", translateFrom).apply();
    }

    @Override
    public final String getPersonGroupId() {
        // The key is the camel-case "personGroupId", unlike most keys here; setPersonGroupId uses
        // the same spelling.
        return this.prefs.getString("personGroupId", "");
    }

    @Override
    public final void setLowDevice(final boolean lowDevice) {
        this.prefs.edit().putBoolean("low_device", lowDevice).apply();
    }

    @Override
    public final LiveData<Boolean> getUseSimpleMode() {
        return new BooleanPreferenceLiveData(this.prefs, "use_simple_mode", Boolean.FALSE);
    }

    @Override
    public final String getBusDaeguModel() {
        return this.prefs.getString("bus_daegu_model", "");
    }

    @Override
    public final void setImageResizeType(final int type) {
        this.prefs.edit().putInt("image_resize_type", type).apply();
    }

    @Override
    public final void setChairDetectModel(final String chairDetectModel) {
        this.prefs.edit().putString("chair_detect_model", chairDetectModel).apply();
    }

    @Override
    public final boolean isGalleryViewOption() {
        return this.prefs.getBoolean("gallery_view_option", false);
    }

    @Override
    public final void setFunctionNumber(final int functionNumber) {
        this.prefs.edit().putInt("function_number", functionNumber).apply();
    }

    @Override
    public final void setYLight(final String yLight) {
        this.prefs.edit().putString("y_light", yLight).apply();
    }

    @Override
    public final void setGalleryViewOption(final boolean galleryViewOption) {
        this.prefs.edit().putBoolean("gallery_view_option", galleryViewOption).apply();
    }

    @Override
    public final void setLoginType(final int loginType) {
        this.prefs.edit().putInt("login_type", loginType).apply();
    }

    @Override
    public final LiveData<Boolean> getNotifyLight() {
        return new BooleanPreferenceLiveData(this.prefs, "notify_light", Boolean.FALSE);
    }

    @Override
    public final void setUserId(final String userId) {
        this.prefs.edit().putString("u_id", userId).apply();
    }

    @Override
    public final Set<String> getModeFirstInfo() {
        // A new empty HashSet is the fallback on each call, so an unset key gives an empty set,
        // never null. When the key exists, the set returned is the store's own instance; copy it
        // before changing it.
        return this.prefs.getStringSet("mode_first_info", new HashSet<>());
    }

    @Override
    public final String getYColor() {
        return this.prefs.getString("y_color", "");
    }

    @Override
    public final String getYFace() {
        return this.prefs.getString("y_face", "");
    }

    @Override
    public final String getCurrencyModel() {
        return this.prefs.getString("currency_model", "");
    }

    @Override
    public final void setName(final String name) {
        this.prefs.edit().putString("name", name).apply();
    }

    @Override
    public final void setSendHeader(final boolean sendHeader) {
        this.prefs.edit().putBoolean("send_header", sendHeader).apply();
    }

    @Override
    public final String getKoreanRamenModel() {
        return this.prefs.getString("korean_ramen_model", "");
    }

    @Override
    public final LiveData<Boolean> getTts() {
        // Of the boolean LiveData getters, only camera_preview, auto_flash, use_simple_mode and
        // notify_light default to false; this one and the rest default to true.
        return new BooleanPreferenceLiveData(this.prefs, "tts", Boolean.TRUE);
    }

    @Override
    public final void setYObject(final String yObject) {
        this.prefs.edit().putString("y_object", yObject).apply();
    }

    @Override
    public final void setBusNumberModel(final String busNumberModel) {
        this.prefs.edit().putString("bus_number_model", busNumberModel).apply();
    }

    @Override
    public final int getHomeApplianceRecognitionType() {
        return this.prefs.getInt("home_appliance_recognition_type", 0);
    }

    @Override
    public final String getEmail() {
        return this.prefs.getString("email", "");
    }

    @Override
    public final int getImageResizeType() {
        return this.prefs.getInt("image_resize_type", 0);
    }

    @Override
    public final void markLowDeviceInfoShown() {
        // Like the other mark methods that store true, it only moves the flag one way;
        // isLowDeviceInfo reads false until then.
        this.prefs.edit().putBoolean("low_device_info", true).apply();
    }

    @Override
    public final String getAppUnique() {
        // No setter here writes "app_unique"; it reads "" unless stored through prefs directly.
        return this.prefs.getString("app_unique", "");
    }

    @Override
    public final boolean isLowDeviceInfo() {
        return this.prefs.getBoolean("low_device_info", false);
    }

    @Override
    public final String getClothingModel() {
        return this.prefs.getString("clothing_model", "");
    }

    @Override
    public final boolean isLowDevice() {
        // Separate from "low_device_info": this key is set both ways by setLowDevice, while the
        // info flag only goes to true.
        return this.prefs.getBoolean("low_device", false);
    }

    @Override
    public final void setYFace(final String yFace) {
        this.prefs.edit().putString("y_face", yFace).apply();
    }

    @Override
    public final String getSamsungHomeApplianceModel() {
        // Reads the key setSamsungHomeApplianceModel writes, giving "" when unset.
        return this.prefs.getString("samsung_home_appliance_model", "");
    }
}
