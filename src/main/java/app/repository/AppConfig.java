/*
 * Puts two interfaces behind one object, so a single injected AppConfig answers both the settings
 * calls and the storage calls. Every overridden method only calls the same method on one of the
 * two fields, with the same arguments, and hands back its result. The one addition, clearUser, is
 * built from this class's own setters. Return values, nulls and exceptions therefore all come from
 * the PreferenceAccess or DatabaseDao behind it.
 */
package app.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Set;

import app.db.DatabaseDao;
import app.preferences.PreferenceAccess;

import entity.TimeInfo;
import model.CachedPage;
import model.CheckableItemModel;
import model.FaceFilter;
import model.GalleryEntity;
import model.PdfBookmarkEntity;

/**
 * The app's data manager: one object that answers both the preference calls and the database
 * calls. Each preference member is passed unchanged to the PreferenceAccess it was given (the
 * app's AppPreferences), each database member to the DatabaseDao (the DatabaseAdapter over the
 * Room database). It adds no state of its own.
 */
public final class AppConfig implements PreferenceAccess, DatabaseDao {

    public final Context context;
    /**
     * Target of every storage member below, both update overloads included; it is final, so an
     * AppConfig cannot be pointed at another database after construction.
     */
    public final DatabaseDao database;
    /**
     * Target of every settings member; clearUser reaches it too, through setEmail, setUserId,
     * setName and setLogin.
     */
    public final PreferenceAccess preferences;

    /**
     * No argument is checked: a null database or preferences is accepted here and fails with
     * NullPointerException only at the first call forwarded to it.
     */
    public AppConfig(final Context context, final DatabaseDao database, final PreferenceAccess preferences) {
        this.context = context;
        this.database = database;
        this.preferences = preferences;
    }

    // Preferences: each call goes to AppPreferences.

    @Override
    public final String getYCaption() {
        // Returns whatever the PreferenceAccess returns, null included; AppConfig supplies no
        // default of its own.
        return this.preferences.getYCaption();
    }

    @Override
    public final boolean isAppDisable() {
        return this.preferences.isAppDisable();
    }

    @Override
    public final void setBusDaeguModel(final String busDaeguModel) {
        // The value is forwarded unchanged, null or empty alike, and nothing is cached here, so
        // the next read goes back to the PreferenceAccess.
        this.preferences.setBusDaeguModel(busDaeguModel);
    }

    @Override
    public final String getChairDetectModel() {
        return this.preferences.getChairDetectModel();
    }

    @Override
    public final int getFunctionReverse() {
        // A plain int read, paired with setFunctionReverse; neither side range-checks, so for
        // example -1 written through AppConfig reaches the PreferenceAccess as -1.
        return this.preferences.getFunctionReverse();
    }

    @Override
    public final LiveData<Boolean> getProcessingSound() {
        // Hands back the PreferenceAccess's LiveData object itself, with no copy or wrapper, while
        // setProcessingSound takes a plain boolean. An observer therefore sees a later write only
        // if the PreferenceAccess updates that LiveData.
        return this.preferences.getProcessingSound();
    }

    @Override
    public final void setObjectModel(final String objectModel) {
        this.preferences.setObjectModel(objectModel);
    }

    @Override
    public final String getLanguage2() {
        return this.preferences.getLanguage2();
    }

    @Override
    public final void setClothingModel(final String clothingModel) {
        this.preferences.setClothingModel(clothingModel);
    }

    @Override
    public final void setHomeApplianceRecognitionType(final int type) {
        this.preferences.setHomeApplianceRecognitionType(type);
    }

    @Override
    public final String getConnect() {
        return this.preferences.getConnect();
    }

    @Override
    public final void markTutorialShown() {
        // Takes no value, and AppConfig has no getter that reports whether the tutorial was shown,
        // so that state is visible only through the PreferenceAccess.
        this.preferences.markTutorialShown();
    }

    @Override
    public final boolean isPdfReaderInfo() {
        return this.preferences.isPdfReaderInfo();
    }

    @Override
    public final int getMoneyType() {
        return this.preferences.getMoneyType();
    }

    @Override
    public final String getBusDetectModel() {
        return this.preferences.getBusDetectModel();
    }

    @Override
    public final LiveData<Integer> getTtsSpeed() {
        // A LiveData of Integer passed on as is; AppConfig converts no units and checks no range.
        return this.preferences.getTtsSpeed();
    }

    @Override
    public final void setRecentlyPhoto(final String photo) {
        // Writes a String, while getRecentlyPhoto returns a LiveData of String, so the read side
        // of this value is a LiveData rather than the String given here.
        this.preferences.setRecentlyPhoto(photo);
    }

    @Override
    public final String getImageApiLimit() {
        return this.preferences.getImageApiLimit();
    }

    @Override
    public final void setBusModel(final String busModel) {
        this.preferences.setBusModel(busModel);
    }

    @Override
    public final String getObjectModel() {
        return this.preferences.getObjectModel();
    }

    @Override
    public final boolean isFirst() {
        // Paired with markNotFirst, which passes no value; whether isFirst turns false after that
        // call is decided by the PreferenceAccess alone.
        return this.preferences.isFirst();
    }

    @Override
    public final void setPersonGroupId(final String personGroupId) {
        this.preferences.setPersonGroupId(personGroupId);
    }

    @Override
    public final LiveData<Boolean> getNotifyFace() {
        return this.preferences.getNotifyFace();
    }

    @Override
    public final LiveData<String> getTheme() {
        return this.preferences.getTheme();
    }

    @Override
    public final void setInvisibleMode(final String invisibleContent) {
        // Stores a String that getInvisibleMode reads back as a plain String, while the visible
        // mode is read as a LiveData through getVisibleMode.
        this.preferences.setInvisibleMode(invisibleContent);
    }

    @Override
    public final LiveData<Boolean> getNotifyLetter() {
        return this.preferences.getNotifyLetter();
    }

    @Override
    public final String getYMagnify() {
        return this.preferences.getYMagnify();
    }

    @Override
    public final int getImageResize() {
        return this.preferences.getImageResize();
    }

    @Override
    public final void setKoreanRamenModel(final String koreanRamenModel) {
        this.preferences.setKoreanRamenModel(koreanRamenModel);
    }

    @Override
    public final LiveData<String> getVisibleMode() {
        return this.preferences.getVisibleMode();
    }

    @Override
    public final void setMoneyType(final int moneyType) {
        // An int in, read back as an int by getMoneyType or as a LiveData by observeMoneyType;
        // setMoneyType(2), for example, forwards 2 untouched.
        this.preferences.setMoneyType(moneyType);
    }

    @Override
    public final LiveData<String> getProcessingSoundName() {
        return this.preferences.getProcessingSoundName();
    }

    @Override
    public final void setFunctionReverse(final int functionReverse) {
        this.preferences.setFunctionReverse(functionReverse);
    }

    @Override
    public final void setSamsungHomeApplianceModel(final String samsungHomeApplianceModel) {
        this.preferences.setSamsungHomeApplianceModel(samsungHomeApplianceModel);
    }

    @Override
    public final void setLogin(final boolean login) {
        this.preferences.setLogin(login);
    }

    @Override
    public final void markNotFirst() {
        this.preferences.markNotFirst();
    }

    @Override
    public final LiveData<String> getShowMessageDuration() {
        return this.preferences.getShowMessageDuration();
    }

    @Override
    public final void setYText(final String yText) {
        this.preferences.setYText(yText);
    }

    @Override
    public final int getFunctionExploration() {
        return this.preferences.getFunctionExploration();
    }

    @Override
    public final void setYCaption(final String yCaption) {
        this.preferences.setYCaption(yCaption);
    }

    @Override
    public final void setAutoFlash(final boolean autoFlash) {
        this.preferences.setAutoFlash(autoFlash);
    }

    @Override
    public final void setYDocument(final String yDocument) {
        this.preferences.setYDocument(yDocument);
    }

    @Override
    public final float getCameraZoom() {
        return this.preferences.getCameraZoom();
    }

    @Override
    public final void setProcessingSound(final boolean processingSound) {
        this.preferences.setProcessingSound(processingSound);
    }

    @Override
    public final String getTranslateFrom() {
        return this.preferences.getTranslateFrom();
    }

    @Override
    public final String getLatestVersion() {
        return this.preferences.getLatestVersion();
    }

    @Override
    public final void setConnect(final String connect) {
        this.preferences.setConnect(connect);
    }

    @Override
    public final void clearSession() {
        // Forwards only the session clear and does not call clearUser, so email, user id, name and
        // login keep their values unless the PreferenceAccess clears them too.
        this.preferences.clearSession();
    }

    /**
     * Forgets the signed-in user: email, user id and name are emptied and login is false. The
     * session stays.
     */
    public final void clearUser() {
        // Four separate forwarded writes with no rollback: if one throws, the earlier ones stay
        // applied and the later ones, login among them, never run.
        setEmail("");
        setUserId("");
        setName("");
        // Login is written last, after the user fields are emptied; AppConfig adds no locking, so
        // a reader on another thread in between can still see login true with an empty email.
        setLogin(false);
    }

    @Override
    public final void markPdfReaderInfoShown() {
        this.preferences.markPdfReaderInfoShown();
    }

    @Override
    public final String getInvisibleMode() {
        return this.preferences.getInvisibleMode();
    }

    @Override
    public final int getFunctionAutoSaveNote() {
        return this.preferences.getFunctionAutoSaveNote();
    }

    @Override
    public final String getTranslateTo() {
        return this.preferences.getTranslateTo();
    }

    @Override
    public final LiveData<Boolean> getUseFaceRecognition() {
        return this.preferences.getUseFaceRecognition();
    }

    @Override
    public final String getYText() {
        return this.preferences.getYText();
    }

    @Override
    public final int getFunctionColor() {
        return this.preferences.getFunctionColor();
    }

    @Override
    public final String getSelectedLanguage() {
        return this.preferences.getSelectedLanguage();
    }

    @Override
    public final String getYAi() {
        return this.preferences.getYAi();
    }

    @Override
    public final LiveData<String> getRecentlyPhoto() {
        return this.preferences.getRecentlyPhoto();
    }

    @Override
    public final void setCameraZoom(final float cameraZoom) {
        // Forwarded as is, with no clamping: setCameraZoom(2.5f) reaches the PreferenceAccess as
        // 2.5f, and getCameraZoom returns whatever float it holds.
        this.preferences.setCameraZoom(cameraZoom);
    }

    @Override
    public final LiveData<Boolean> getCameraPreview() {
        return this.preferences.getCameraPreview();
    }

    @Override
    public final String getSelectObjects() {
        return this.preferences.getSelectObjects();
    }

    @Override
    public final boolean isLogin() {
        // Reads the flag that clearUser sets to false; clearSession in this class does not call
        // setLogin.
        return this.preferences.isLogin();
    }

    @Override
    public final void setImageApiLimit(final String imageApiLimit) {
        this.preferences.setImageApiLimit(imageApiLimit);
    }

    @Override
    public final boolean isShowModeChange() {
        return this.preferences.isShowModeChange();
    }

    @Override
    public final void setYAi(final String yAi) {
        this.preferences.setYAi(yAi);
    }

    @Override
    public final void setCurrencyModel(final String currencyModel) {
        this.preferences.setCurrencyModel(currencyModel);
    }

    @Override
    public final void setVoice(final boolean voice) {
        this.preferences.setVoice(voice);
    }

    @Override
    public final int getFunctionExplore() {
        return this.preferences.getFunctionExplore();
    }

    @Override
    public final void setFirebaseToken(final String firebaseToken) {
        this.preferences.setFirebaseToken(firebaseToken);
    }

    @Override
    public final void setEmail(final String email) {
        // Null and empty strings pass through alike; clearUser also calls this setter.
        this.preferences.setEmail(email);
    }

    @Override
    public final void setLatestVersion(final String latestVersion) {
        this.preferences.setLatestVersion(latestVersion);
    }

    @Override
    public final void setGrade(final int grade) {
        this.preferences.setGrade(grade);
    }

    @Override
    public final void setYColor(final String yColor) {
        this.preferences.setYColor(yColor);
    }

    @Override
    public final int getMainCategory() {
        return this.preferences.getMainCategory();
    }

    @Override
    public final void setModeFirstInfo(final Set<String> modeFirstInfo) {
        // Passes the same Set reference on without a copy, so whether later changes to the
        // caller's set are seen depends on the PreferenceAccess.
        this.preferences.setModeFirstInfo(modeFirstInfo);
    }

    @Override
    public final void setVisibleMode(final String visibleMode) {
        this.preferences.setVisibleMode(visibleMode);
    }

    @Override
    public final void setImageResize(final int imageResize) {
        this.preferences.setImageResize(imageResize);
    }

    @Override
    public final void setFunctionColor(final int functionColor) {
        this.preferences.setFunctionColor(functionColor);
    }

    @Override
    public final String getYObject() {
        return this.preferences.getYObject();
    }

    @Override
    public final LiveData<Boolean> getAutoFlash() {
        return this.preferences.getAutoFlash();
    }

    @Override
    public final void setYTextScan(final String yTextScan) {
        this.preferences.setYTextScan(yTextScan);
    }

    @Override
    public final String getYLight() {
        return this.preferences.getYLight();
    }

    @Override
    public final LiveData<Integer> observeMoneyType() {
        // The LiveData counterpart of getMoneyType, returned as the same object that the
        // PreferenceAccess gives.
        return this.preferences.observeMoneyType();
    }

    @Override
    public final void setSelectObjects(final String selectObjects) {
        this.preferences.setSelectObjects(selectObjects);
    }

    @Override
    public final int getNoSeeingAgain() {
        return this.preferences.getNoSeeingAgain();
    }

    @Override
    public final void setTranslateTo(final String translateTo) {
        this.preferences.setTranslateTo(translateTo);
    }

    @Override
    public final void setNoSeeingAgain(final int noSeeingAgain) {
        this.preferences.setNoSeeingAgain(noSeeingAgain);
    }

    @Override
    public final void setFunctionAutoSaveNote(final int functionAutoSaveNote) {
        this.preferences.setFunctionAutoSaveNote(functionAutoSaveNote);
    }

    @Override
    public final String getUserId() {
        return this.preferences.getUserId();
    }

    @Override
    public final void setBusDetectModel(final String busDetectModel) {
        this.preferences.setBusDetectModel(busDetectModel);
    }

    @Override
    public final String getBusModel() {
        return this.preferences.getBusModel();
    }

    @Override
    public final String getBusNumberModel() {
        return this.preferences.getBusNumberModel();
    }

    @Override
    public final String getFirebaseToken() {
        return this.preferences.getFirebaseToken();
    }

    @Override
    public final String getYTextScan() {
        return this.preferences.getYTextScan();
    }

    @Override
    public final void setFunctionExplore(final int functionExplore) {
        this.preferences.setFunctionExplore(functionExplore);
    }

    @Override
    public final String getSession() {
        // Returns the PreferenceAccess's session String, null included; AppConfig has no
        // setSession, so it never writes this value itself.
        return this.preferences.getSession();
    }

    @Override
    public final void setSelectedLanguage(final String selectedLanguage) {
        this.preferences.setSelectedLanguage(selectedLanguage);
    }

    @Override
    public final void setYMagnify(final String yMagnify) {
        this.preferences.setYMagnify(yMagnify);
    }

    @Override
    public final int getFunctionNumber() {
        return this.preferences.getFunctionNumber();
    }

    @Override
    public final String getName() {
        return this.preferences.getName();
    }

    @Override
    public final int getLoginType() {
        // An int read paired with setLoginType; clearUser does not call setLoginType, so a user
        // cleared that way keeps the earlier login type.
        return this.preferences.getLoginType();
    }

    @Override
    public final String getCountry2() {
        return this.preferences.getCountry2();
    }

    @Override
    public final void setFunctionExploration(final int functionExploration) {
        this.preferences.setFunctionExploration(functionExploration);
    }

    @Override
    public final void markModeChangeShown() {
        this.preferences.markModeChangeShown();
    }

    @Override
    public final String getYDocument() {
        return this.preferences.getYDocument();
    }

    @Override
    public final void setCameraPreview(final boolean cameraPreview) {
        // Takes a boolean while getCameraPreview returns a LiveData of Boolean, the same split as
        // the auto flash and processing sound pairs.
        this.preferences.setCameraPreview(cameraPreview);
    }

    @Override
    public final void setTranslateFrom(final String translateFrom) {
        this.preferences.setTranslateFrom(translateFrom);
    }

    @Override
    public final String getPersonGroupId() {
        return this.preferences.getPersonGroupId();
    }

    @Override
    public final void setLowDevice(final boolean lowDevice) {
        this.preferences.setLowDevice(lowDevice);
    }

    @Override
    public final LiveData<Boolean> getUseSimpleMode() {
        return this.preferences.getUseSimpleMode();
    }

    @Override
    public final String getBusDaeguModel() {
        return this.preferences.getBusDaeguModel();
    }

    @Override
    public final void setImageResizeType(final int type) {
        this.preferences.setImageResizeType(type);
    }

    @Override
    public final void setChairDetectModel(final String chairDetectModel) {
        this.preferences.setChairDetectModel(chairDetectModel);
    }

    @Override
    public final boolean isGalleryViewOption() {
        return this.preferences.isGalleryViewOption();
    }

    @Override
    public final void setFunctionNumber(final int functionNumber) {
        this.preferences.setFunctionNumber(functionNumber);
    }

    @Override
    public final void setYLight(final String yLight) {
        this.preferences.setYLight(yLight);
    }

    @Override
    public final void setGalleryViewOption(final boolean galleryViewOption) {
        this.preferences.setGalleryViewOption(galleryViewOption);
    }

    @Override
    public final void setLoginType(final int loginType) {
        this.preferences.setLoginType(loginType);
    }

    @Override
    public final LiveData<Boolean> getNotifyLight() {
        return this.preferences.getNotifyLight();
    }

    @Override
    public final void setUserId(final String userId) {
        this.preferences.setUserId(userId);
    }

    @Override
    public final Set<String> getModeFirstInfo() {
        // Returns the Set as the PreferenceAccess gives it, with no copy or wrapper, so changing
        // it changes the object that the PreferenceAccess handed out.
        return this.preferences.getModeFirstInfo();
    }

    @Override
    public final String getYColor() {
        return this.preferences.getYColor();
    }

    @Override
    public final String getYFace() {
        return this.preferences.getYFace();
    }

    @Override
    public final String getCurrencyModel() {
        return this.preferences.getCurrencyModel();
    }

    @Override
    public final void setName(final String name) {
        this.preferences.setName(name);
    }

    @Override
    public final void setSendHeader(final boolean sendHeader) {
        this.preferences.setSendHeader(sendHeader);
    }

    @Override
    public final String getKoreanRamenModel() {
        return this.preferences.getKoreanRamenModel();
    }

    @Override
    public final LiveData<Boolean> getTts() {
        return this.preferences.getTts();
    }

    @Override
    public final void setYObject(final String yObject) {
        this.preferences.setYObject(yObject);
    }

    @Override
    public final void setBusNumberModel(final String busNumberModel) {
        this.preferences.setBusNumberModel(busNumberModel);
    }

    @Override
    public final int getHomeApplianceRecognitionType() {
        return this.preferences.getHomeApplianceRecognitionType();
    }

    @Override
    public final String getEmail() {
        return this.preferences.getEmail();
    }

    @Override
    public final int getImageResizeType() {
        return this.preferences.getImageResizeType();
    }

    @Override
    public final void markLowDeviceInfoShown() {
        // Takes no value; isLowDeviceInfo is its read side, while setLowDevice and isLowDevice
        // form a separate pair of methods.
        this.preferences.markLowDeviceInfoShown();
    }

    @Override
    public final String getAppUnique() {
        return this.preferences.getAppUnique();
    }

    @Override
    public final boolean isLowDeviceInfo() {
        return this.preferences.isLowDeviceInfo();
    }

    @Override
    public final String getClothingModel() {
        return this.preferences.getClothingModel();
    }

    @Override
    public final boolean isLowDevice() {
        return this.preferences.isLowDevice();
    }

    @Override
    public final void setYFace(final String yFace) {
        this.preferences.setYFace(yFace);
    }

    @Override
    public final String getSamsungHomeApplianceModel() {
        // The last settings member; every member from here down forwards to the database field
        // instead.
        return this.preferences.getSamsungHomeApplianceModel();
    }

    // Database: each call goes to the DatabaseDao.

    @Override
    public final void update(final FaceFilter profile) {
        // The FaceFilter overload of update. The five-argument update at the end is a different
        // DatabaseDao method, chosen by argument types at compile time.
        this.database.update(profile);
    }

    @Override
    public final long insert(final FaceFilter profile) {
        // The long result comes back unchanged; AppConfig neither checks it nor retries a failed
        // insert.
        return this.database.insert(profile);
    }

    @Override
    public final FaceFilter findByName(final String name) {
        return this.database.findByName(name);
    }

    @Override
    public final List<FaceFilter> getAll() {
        // Returns the DatabaseDao's list as is, with no copy, so an empty or null result reaches
        // the caller unchanged.
        return this.database.getAll();
    }

    @Override
    public final long insertEntry(final CheckableItemModel item) {
        return this.database.insertEntry(item);
    }

    @Override
    public final void setStatus(final int code, final int status) {
        // Two ints in the order code, status; a call that swaps them still compiles, and AppConfig
        // forwards them in the order given.
        this.database.setStatus(code, status);
    }

    @Override
    public final CheckableItemModel findEntry(final String path) {
        return this.database.findEntry(path);
    }

    @Override
    public final LiveData<List<CheckableItemModel>> observeAll() {
        // The LiveData form of the entry list, while findEntry and findEntryById return single
        // entries directly.
        return this.database.observeAll();
    }

    @Override
    public final int countByName(final String name) {
        // An int count by name, while count and countBy return int and long; AppConfig does no
        // widening or narrowing of its own.
        return this.database.countByName(name);
    }

    @Override
    public final int deleteEntry(final CheckableItemModel item) {
        return this.database.deleteEntry(item);
    }

    @Override
    public final CheckableItemModel findEntryById(final long id) {
        return this.database.findEntryById(id);
    }

    @Override
    public final int updateEntry(final int code, final String displayName, final String path, final String mimeType) {
        // Three String arguments in a row, so a call that swaps displayName, path and mimeType
        // compiles; they are forwarded in exactly the given order.
        return this.database.updateEntry(code, displayName, path, mimeType);
    }

    @Override
    public final List<TimeInfo> listAll() {
        return this.database.listAll();
    }

    @Override
    public final int count() {
        return this.database.count();
    }

    @Override
    public final long insertEvent(final PdfBookmarkEntity item) {
        // Returns the DatabaseDao's long unchanged; findEvent reads an entry back by code and
        // createdAt, not by that long.
        return this.database.insertEvent(item);
    }

    @Override
    public final PdfBookmarkEntity findEvent(final int code, final String createdAt) {
        return this.database.findEvent(code, createdAt);
    }

    @Override
    public final long countBy(final TimeInfo date) {
        return this.database.countBy(date);
    }

    @Override
    public final List findByCode(final int code) {
        // A raw List with no element type, so an element read from it needs a cast, which fails
        // with ClassCastException only at that read if the type is wrong; findList has the same
        // raw type.
        return this.database.findByCode(code);
    }

    @Override
    public final long insertAccount(final GalleryEntity account) {
        return this.database.insertAccount(account);
    }

    @Override
    public final GalleryEntity findAccount(final String pageLabel, final String date) {
        // Both keys are Strings, so pageLabel and date can be swapped without a compile error;
        // AppConfig passes them in the given order.
        return this.database.findAccount(pageLabel, date);
    }

    @Override
    public final List findList(final int recordId, final String startDate) {
        return this.database.findList(recordId, startDate);
    }

    @Override
    public final long insertItem(final CachedPage value) {
        return this.database.insertItem(value);
    }

    @Override
    public final CachedPage findOne(final int code, final int recordId, final String createdAt) {
        // Three keys, two of them ints; whatever the DatabaseDao returns, null included, is
        // returned as is.
        return this.database.findOne(code, recordId, createdAt);
    }

    @Override
    public final void update(final int recordId, final String blank, final String pageLabel, final String createdAt, final String lastPage) {
        // Four of the five arguments are Strings, so a call that mixes up blank, pageLabel,
        // createdAt and lastPage compiles; they are forwarded in this order, with recordId first.
        this.database.update(recordId, blank, pageLabel, createdAt, lastPage);
    }
}
