/*
 * Declares the preference reads and writes that AppPreferences implements over one
 * SharedPreferences file, letting callers hold this type instead of the concrete class. Most
 * values have a getter and a setter over one key; the mark methods store a fixed flag value
 * instead (true, or false for markNotFirst), and the LiveData getters pair with setters of the
 * same key. Getter defaults are chosen in the implementation, not here.
 */
package app.preferences;

import androidx.lifecycle.LiveData;

import java.util.Set;

/**
 * Getters that return LiveData give back an object tied to one key. Plain getters and is-methods
 * read the stored value once per call. Both kinds read the same keys, so a setter's write is seen
 * by either.
 */
public interface PreferenceAccess {

    String getYCaption();

    boolean isAppDisable();

    void setBusDaeguModel(String busDaeguModel);

    String getChairDetectModel();

    int getFunctionReverse();

    LiveData<Boolean> getProcessingSound();

    void setObjectModel(String objectModel);

    /**
     * Falls back to the current default Locale's language when unset, so its result can change
     * with the device setting while nothing is stored.
     */
    String getLanguage2();

    void setClothingModel(String clothingModel);

    void setHomeApplianceRecognitionType(int type);

    String getConnect();

    void markTutorialShown();

    boolean isPdfReaderInfo();

    int getMoneyType();

    String getBusDetectModel();

    LiveData<Integer> getTtsSpeed();

    void setRecentlyPhoto(String photo);

    String getImageApiLimit();

    void setBusModel(String busModel);

    String getObjectModel();

    /**
     * True until markNotFirst is called; no method here makes it true again.
     */
    boolean isFirst();

    void setPersonGroupId(String personGroupId);

    LiveData<Boolean> getNotifyFace();

    /**
     * Yields a String, default "2", even though the value looks numeric.
     */
    LiveData<String> getTheme();

    void setInvisibleMode(String invisibleContent);

    LiveData<Boolean> getNotifyLetter();

    String getYMagnify();

    int getImageResize();

    void setKoreanRamenModel(String koreanRamenModel);

    LiveData<String> getVisibleMode();

    void setMoneyType(int moneyType);

    LiveData<String> getProcessingSoundName();

    void setFunctionReverse(int functionReverse);

    void setSamsungHomeApplianceModel(String samsungHomeApplianceModel);

    void setLogin(boolean login);

    void markNotFirst();

    LiveData<String> getShowMessageDuration();

    void setYText(String yText);

    int getFunctionExploration();

    void setYCaption(String yCaption);

    void setAutoFlash(boolean autoFlash);

    void setYDocument(String yDocument);

    /**
     * Read and written as a float; the implementation's default is 1.0.
     */
    float getCameraZoom();

    void setProcessingSound(boolean processingSound);

    String getTranslateFrom();

    String getLatestVersion();

    void setConnect(String connect);

    /**
     * Leaves the key holding "", which getSession cannot tell from a never-stored session.
     */
    void clearSession();

    void markPdfReaderInfoShown();

    String getInvisibleMode();

    int getFunctionAutoSaveNote();

    String getTranslateTo();

    LiveData<Boolean> getUseFaceRecognition();

    String getYText();

    int getFunctionColor();

    String getSelectedLanguage();

    String getYAi();

    LiveData<String> getRecentlyPhoto();

    void setCameraZoom(float cameraZoom);

    LiveData<Boolean> getCameraPreview();

    String getSelectObjects();

    boolean isLogin();

    void setImageApiLimit(String imageApiLimit);

    boolean isShowModeChange();

    void setYAi(String yAi);

    void setCurrencyModel(String currencyModel);

    void setVoice(boolean voice);

    int getFunctionExplore();

    void setFirebaseToken(String firebaseToken);

    void setEmail(String email);

    void setLatestVersion(String latestVersion);

    void setGrade(int grade);

    void setYColor(String yColor);

    int getMainCategory();

    void setModeFirstInfo(Set<String> modeFirstInfo);

    void setVisibleMode(String visibleMode);

    void setImageResize(int imageResize);

    void setFunctionColor(int functionColor);

    String getYObject();

    LiveData<Boolean> getAutoFlash();

    void setYTextScan(String yTextScan);

    String getYLight();

    /**
     * Watches the same value getMoneyType returns and setMoneyType writes, with the same -1
     * default.
     */
    LiveData<Integer> observeMoneyType();

    void setSelectObjects(String selectObjects);

    int getNoSeeingAgain();

    void setTranslateTo(String translateTo);

    void setNoSeeingAgain(int noSeeingAgain);

    void setFunctionAutoSaveNote(int functionAutoSaveNote);

    String getUserId();

    void setBusDetectModel(String busDetectModel);

    String getBusModel();

    String getBusNumberModel();

    String getFirebaseToken();

    String getYTextScan();

    void setFunctionExplore(int functionExplore);

    String getSession();

    void setSelectedLanguage(String selectedLanguage);

    void setYMagnify(String yMagnify);

    int getFunctionNumber();

    String getName();

    int getLoginType();

    /**
     * Like getLanguage2, falls back to the default Locale, here its country code, which may be
     * empty.
     */
    String getCountry2();

    void setFunctionExploration(int functionExploration);

    void markModeChangeShown();

    String getYDocument();

    void setCameraPreview(boolean cameraPreview);

    void setTranslateFrom(String translateFrom);

    String getPersonGroupId();

    void setLowDevice(boolean lowDevice);

    LiveData<Boolean> getUseSimpleMode();

    String getBusDaeguModel();

    void setImageResizeType(int type);

    void setChairDetectModel(String chairDetectModel);

    boolean isGalleryViewOption();

    void setFunctionNumber(int functionNumber);

    void setYLight(String yLight);

    void setGalleryViewOption(boolean galleryViewOption);

    void setLoginType(int loginType);

    LiveData<Boolean> getNotifyLight();

    void setUserId(String userId);

    /**
     * Never returns null: an unset key gives an empty set. Copy the returned set before changing
     * it and storing it with setModeFirstInfo.
     */
    Set<String> getModeFirstInfo();

    String getYColor();

    String getYFace();

    String getCurrencyModel();

    void setName(String name);

    void setSendHeader(boolean sendHeader);

    String getKoreanRamenModel();

    LiveData<Boolean> getTts();

    void setYObject(String yObject);

    void setBusNumberModel(String busNumberModel);

    int getHomeApplianceRecognitionType();

    String getEmail();

    int getImageResizeType();

    /**
     * One-way: isLowDeviceInfo reads true after this call.
     */
    void markLowDeviceInfoShown();

    String getAppUnique();

    boolean isLowDeviceInfo();

    String getClothingModel();

    boolean isLowDevice();

    void setYFace(String yFace);

    /**
     * Empty string when unset, like the other model-name getters.
     */
    String getSamsungHomeApplianceModel();
}
