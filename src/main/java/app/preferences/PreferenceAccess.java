package app.preferences;

import androidx.lifecycle.u_2;

import java.util.Set;

/**
 * Getters that return u_2 give back an object tied to one key. Plain getters and is-methods read
 * the stored value once per call. Both kinds read the same keys, so a setter's write is seen by
 * either.
 */
public interface PreferenceAccess {

    String getYCaption();

    boolean isAppDisable();

    void setBusDaeguModel(String busDaeguModel);

    String getChairDetectModel();

    int getFunctionReverse();

    /**
     * Reads the key that setProcessingSound writes.
     */
    u_2<Boolean> getProcessingSound();

    void setObjectModel(String objectModel);

    /**
     * When nothing is stored, the result follows the device locale at call time. getTranslateTo
     * and getCountry2 work the same way.
     */
    String getLanguage2();

    void setClothingModel(String clothingModel);

    void setHomeApplianceRecognitionType(int type);

    String getConnect();

    /**
     * Mark methods only ever set their flag to true, never back. isFirst is the opposite: it
     * starts true and markNotFirst writes false.
     */
    void markTutorialShown();

    boolean isPdfReaderInfo();

    /**
     * Shares its key and its default of -1 with observeMoneyType. The two must agree on what an
     * unset type looks like.
     */
    int getMoneyType();

    String getBusDetectModel();

    u_2<Integer> getTtsSpeed();

    void setRecentlyPhoto(String photo);

    String getImageApiLimit();

    void setBusModel(String busModel);

    String getObjectModel();

    boolean isFirst();

    void setPersonGroupId(String personGroupId);

    u_2<Boolean> getNotifyFace();

    u_2<String> getTheme();

    void setInvisibleMode(String invisibleContent);

    u_2<Boolean> getNotifyLetter();

    String getYMagnify();

    int getImageResize();

    void setKoreanRamenModel(String koreanRamenModel);

    u_2<String> getVisibleMode();

    void setMoneyType(int moneyType);

    u_2<String> getProcessingSoundName();

    void setFunctionReverse(int functionReverse);

    void setSamsungHomeApplianceModel(String samsungHomeApplianceModel);

    void setLogin(boolean login);

    void markNotFirst();

    u_2<String> getShowMessageDuration();

    void setYText(String yText);

    int getFunctionExploration();

    void setYCaption(String yCaption);

    void setAutoFlash(boolean autoFlash);

    void setYDocument(String yDocument);

    float getCameraZoom();

    void setProcessingSound(boolean processingSound);

    String getTranslateFrom();

    String getLatestVersion();

    void setConnect(String connect);

    /**
     * Passes an empty string for the session key rather than removing it. getSession also defaults
     * to an empty string.
     */
    void clearSession();

    void markPdfReaderInfoShown();

    String getInvisibleMode();

    int getFunctionAutoSaveNote();

    String getTranslateTo();

    u_2<Boolean> getUseFaceRecognition();

    String getYText();

    int getFunctionColor();

    String getSelectedLanguage();

    String getYAi();

    u_2<String> getRecentlyPhoto();

    void setCameraZoom(float cameraZoom);

    u_2<Boolean> getCameraPreview();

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

    void setYColor(String yColor);

    int getMainCategory();

    void setModeFirstInfo(Set<String> modeFirstInfo);

    void setVisibleMode(String visibleMode);

    void setImageResize(int imageResize);

    void setFunctionColor(int functionColor);

    String getYObject();

    u_2<Boolean> getAutoFlash();

    void setYTextScan(String yTextScan);

    String getYLight();

    /**
     * Observable form of getMoneyType. It uses the same key and default.
     */
    u_2<Integer> observeMoneyType();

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

    String getCountry2();

    void setFunctionExploration(int functionExploration);

    void markModeChangeShown();

    String getYDocument();

    void setCameraPreview(boolean cameraPreview);

    void setTranslateFrom(String translateFrom);

    String getPersonGroupId();

    void setLowDevice(boolean lowDevice);

    u_2<Boolean> getUseSimpleMode();

    String getBusDaeguModel();

    void setImageResizeType(int type);

    void setChairDetectModel(String chairDetectModel);

    boolean isGalleryViewOption();

    void setFunctionNumber(int functionNumber);

    void setYLight(String yLight);

    void setGalleryViewOption(boolean galleryViewOption);

    void setLoginType(int loginType);

    u_2<Boolean> getNotifyLight();

    void setUserId(String userId);

    /**
     * The returned set must not be changed in place. Copy it, then pass the new set to
     * setModeFirstInfo.
     */
    Set<String> getModeFirstInfo();

    String getYColor();

    String getYFace();

    String getCurrencyModel();

    void setName(String name);

    void setSendHeader(boolean sendHeader);

    String getKoreanRamenModel();

    u_2<Boolean> getTts();

    void setYObject(String yObject);

    void setBusNumberModel(String busNumberModel);

    int getHomeApplianceRecognitionType();

    String getEmail();

    int getImageResizeType();

    void markLowDeviceInfoShown();

    String getAppUnique();

    boolean isLowDeviceInfo();

    String getClothingModel();

    boolean isLowDevice();

    void setYFace(String yFace);

    String getSamsungHomeApplianceModel();
}
