/*
 * Holds the main screen's state as LiveData and updates it from user choices and server replies.
 * The constructor turns saved preferences into the five function toggles, the explore mode item
 * and the settings menu list, then starts five cloud-function calls whose listeners all receive
 * this model. selectMenu turns a FeatureCode into a set of visibility flags, and search builds the
 * menu list from a comma-separated code string and selects its first entry. The remaining methods
 * enqueue network calls whose callbacks report to the view from getView(), and loadQuota and
 * donateQuota also update the quota fields.
 */
package app.callbacks;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;

import java.util.Objects;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import app.api.ApiService;
import app.ui.glue.ActivityCallbacks;
import app.api2.ApiClient;
import app.api2.AuthStatusCallback;
import app.api2.AuthorizedListCallback;
import app.api2.DonationResponseCallback;
import app.api2.ItemListCallback;
import app.api2.ListResponseCallback;
import app.api2.LoadingCallback;
import app.api2.ObjectCallback;
import app.api2.StatusResponseCallback;
import app.api2.ApiResultCallback;
import common.EmptyCallback;
import app.repository.AppConfig;
import app.face.FaceRegisterCallbacks;
import app.feature.AppUtils;
import app.feature.FeatureCode;
import app.feature.InputSource;
import app.feature.MainTab;
import app.feature.Rotation;
import functions.CloudFunctions;
import functions.FunctionRequest;
import app.media.ReadDetailCompleteListener;
import app.model.FunctionBindModel;
import app.model.MenuModel;
import app.preferences.PreferenceAccess;
import results.ClothingColorSuccessListener;
import results.HomeAppliancesSuccessListener;
import app.dispatch3.CameraUtils;
import tasks.NewObjectSuccessListener;
import app.ui.CommandViewModel;

import androidx.lifecycle.MutableLiveData;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import tuat.kr.sullivan.data.restful.model.AdData;
import tuat.kr.sullivan.data.restful.model.LocationData;
import tuat.kr.sullivan.data.restful.model.QuotaStatus;

/**
 * The view type is MainViewCallbacks; preferences, context, api, isKorean and getView used below
 * are inherited, since none is declared in this class.
 */
public final class MenuViewModel extends CommandViewModel<MainViewCallbacks> {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /** 표시 기간을 확인할 광고 목록 **/
    public List<AdData> schedules;

    /** 현재 선택된 메뉴 **/
    public final MutableLiveData<FeatureCode> selectedMenu = new MutableLiveData<>();

    /** 메뉴 아이템 목록 **/
    public final MutableLiveData<ArrayList<MenuModel>> searchResults = new MutableLiveData<>();

    /** 설정 관련 메뉴 아이템 목록 **/
    public final MutableLiveData<ArrayList<MenuModel>> settingMenus = new MutableLiveData<>();

    /**
     * Filled only by setKeyword; search works on its own argument, not on this value.
     */
    public final MutableLiveData<String> keyword = new MutableLiveData<>();
    /** The path of the picture that the main screen's photo button shows (ImageLoadObserver, kind 1). */
    public final MutableLiveData<String> imagePath = new MutableLiveData<>();

    /** 선택된 기능에 따른 화면 요소 표시 여부 **/
    public final MutableLiveData<Boolean> overlayVisible = new MutableLiveData<>(Boolean.FALSE);
    /**
     * selectMenu sets this and optionButtonVisible together, true only for ordinal 6.
     */
    public final MutableLiveData<Boolean> optionListVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> optionButtonVisible = new MutableLiveData<>(Boolean.FALSE);
    /**
     * True only when selectMenu gets ordinal 8.
     */
    public final MutableLiveData<Boolean> targetGuideVisible = new MutableLiveData<>(Boolean.FALSE);
    /**
     * selectMenu shows this, the capture button and the shutter together for ordinal 4.
     */
    public final MutableLiveData<Boolean> captureGuideVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> captureButtonVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> defaultGuideVisible = new MutableLiveData<>(Boolean.FALSE);

    /**
     * True only for ordinal 13; the next two flags mark which explore mode is chosen and are set
     * by both selectMenu and applyDirection.
     */
    public final MutableLiveData<Boolean> exploreOptionsVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> exploreFirstModeSelected = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> exploreSecondModeSelected = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> extraOptionVisible = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Shown for ordinals 4 and 13.
     */
    public final MutableLiveData<Boolean> shutterVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> alternateGuideVisible = new MutableLiveData<>(Boolean.FALSE);

    /** 메뉴 목록 표시 여부 **/
    public final MutableLiveData<Boolean> menuVisible = new MutableLiveData<>(Boolean.FALSE);

    /**
     * True only for ordinal 20.
     */
    public final MutableLiveData<Boolean> auxiliaryGuideVisible = new MutableLiveData<>(Boolean.FALSE);
    /**
     * selectMenu sets this false on every menu change.
     */
    public final MutableLiveData<Boolean> popupVisible = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<String> titleText = new MutableLiveData<>();
    public final MutableLiveData<String> subtitleText = new MutableLiveData<>();
    public final MutableLiveData<String> descriptionText = new MutableLiveData<>();
    public final MutableLiveData<String> guideText = new MutableLiveData<>();
    public final MutableLiveData<String> statusText = new MutableLiveData<>();
    public final MutableLiveData<String> resultText = new MutableLiveData<>();
    public final MutableLiveData<String> hintText = new MutableLiveData<>();
    public final MutableLiveData<String> messageText = new MutableLiveData<>();
    public final MutableLiveData<String> labelText = new MutableLiveData<>();
    public final MutableLiveData<String> infoText = new MutableLiveData<>();
    /** The clothing colour model that the server function NewClothingColor answers (MainActivity's ConfigObserver keeps it). **/
    public final MutableLiveData<String> clothingModel = new MutableLiveData<>();
    /** Whether an appliance's information is shown (the appliance QR mode); messageText holds it. **/
    public final MutableLiveData<Boolean> showInform = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Posts the value, so it may be called from a background thread; observers receive it on the
     * main thread later.
     */
    public final void setMessage(String message) {
        messageText.postValue(message);
    }

    /** Whether a found object is told place first (the Korean word order). **/
    public final boolean isReversed() {
        // Reports true exactly when isKorean does.
        return isKorean();
    }

    /** 전면 카메라 사용 여부 (the camera switch button's description follows it) **/
    public final MutableLiveData<Boolean> frontCamera = new MutableLiveData<>(Boolean.FALSE);

    /** Whether a mode's detection is running; a mode switch stops it. **/
    public boolean detecting;

    public final void setDetecting(boolean detecting) {
        this.detecting = detecting;
    }

    /** 회전 상태 **/
    public final MutableLiveData<Rotation> rotation = new MutableLiveData<>(Rotation.ROTATION_90); // 기본 값 90도

    /** PDF 쿼터 관련 수치 및 플래그 **/
    public int quotaTotal = 5;
    /**
     * Starts equal to quotaTotal, 5 of 5; loadQuota overwrites both from the server, and a
     * successful donation sets it back to quotaTotal.
     */
    public int quotaUsed = 5;
    /**
     * Copied from the server's donated flag by loadQuota.
     */
    public boolean quotaFlag = false;

    /** 설정값에 따라 초기화되는 기능 항목 **/
    public final MutableLiveData<FunctionBindModel> firstSort;
    public final MutableLiveData<FunctionBindModel> secondSort;
    public final MutableLiveData<FunctionBindModel> thirdSort;
    public final MutableLiveData<FunctionBindModel> fourthSort;
    public final MutableLiveData<FunctionBindModel> fifthSort;
    /**
     * Its value field chooses the explore mode: 0 marks the first mode and 1 the second in
     * selectMenu; applyDirection replaces it and saves the value.
     */
    public final MutableLiveData<FunctionBindModel> sortDirection;

    /**
     * ViewModel 초기화
     */
    public MenuViewModel(Context context, AppConfig config, ApiService service) {
        super(context, config, service);
        new MutableLiveData<>(Boolean.FALSE);
        new MutableLiveData<>(Boolean.TRUE);

        // mainCategory 값에 따라 시작할 탭 결정
        int category = preferences.getMainCategory();
        // Category 1 maps to SUB, 2 to EXPLORE, 3 to MORE, and any other value, including 0, to
        // MAIN.
        MainTab initialTab = category == 1 ? MainTab.SUB : category == 2 ? MainTab.EXPLORE : category == 3 ? MainTab.MORE : MainTab.MAIN;
        new MutableLiveData<>(initialTab);

        // 각 기능 설정값을 로드하여 LiveData 초기화
        FunctionBindModel voiceItem = AppUtils.getVoiceColorMenuItem(this.context, preferences.getFunctionColor());
        // firstSort to fifthSort each wrap the item AppUtils builds from one saved integer:
        // colour, reverse, auto-save note, number and exploration, in that order.
        firstSort = new MutableLiveData<>(voiceItem);

        FunctionBindModel cameraEffectItem = AppUtils.getCameraEffectItem(this.context, preferences.getFunctionReverse());
        secondSort = new MutableLiveData<>(cameraEffectItem);

        FunctionBindModel autoSave = AppUtils.getAutoSaveMenuItem(this.context, preferences.getFunctionAutoSaveNote());
        thirdSort = new MutableLiveData<>(autoSave);

        FunctionBindModel number = AppUtils.getNumbersToggleItem(this.context, preferences.getFunctionNumber());
        fourthSort = new MutableLiveData<>(number);

        FunctionBindModel search = AppUtils.getSearchToggleItem(this.context, preferences.getFunctionExploration());
        fifthSort = new MutableLiveData<>(search);

        // 한국 모델이 아닌 경우 탐색 기능 설정 초기화
        if (!isKorean()) preferences.setFunctionExplore(0);

        // Reads the explore preference after the reset above, so when isKorean is false the item
        // is always built from 0.
        sortDirection = new MutableLiveData<>(AppUtils.getDetectMenuItem(this.context, preferences.getFunctionExplore(), isKorean()));

        // 설정 메뉴 리스트(아이콘, 타이틀) 초기화
        if (settingMenus.getValue() != null) settingMenus.getValue().clear();
        ArrayList<MenuModel> list = new ArrayList<>();

        // Icons and titles are read by the same index, so the title array sets the count and an
        // index with no icon resource gives -1.
        TypedArray arraySettingIcons = this.context.getResources().obtainTypedArray(tuat.kr.sullivan.R.array.menu_setting_icon);
        String[] arraySettingTitles = this.context.getResources().getStringArray(tuat.kr.sullivan.R.array.menu_setting_title);

        // Settings entries get detect types from 90 upward: the first title maps through
        // toDetectType(90), the third through toDetectType(92).
        for (int i = 0; i < arraySettingTitles.length; i++) {
            list.add(new MenuModel(arraySettingIcons.getResourceId(i, -1),
                    arraySettingTitles[i],
                    AppUtils.toDetectType(i + 90)));
        }
        // Frees the TypedArray after the loop; it must not be read after this call.
        arraySettingIcons.recycle();
        settingMenus.postValue(list);

        // 서버 함수 호출
        FunctionRequest request = new FunctionRequest();
        // Starts five cloud-function calls, each with a fresh empty FunctionRequest; the
        // constructor does not wait, and replies arrive later at listeners built with this model.
        // CustomNoodle failures go to DownloadFailureLogger, the other four to
        // DownloadErrorLogger.
        CloudFunctions.getInstance().call("NewObject", request)
        .addOnSuccessListener(new NewObjectSuccessListener(this))
        .addOnFailureListener(new DownloadErrorLogger(this));

        FunctionRequest request2 = new FunctionRequest();
        CloudFunctions.getInstance().call("NewCurrency", request2)
        .addOnSuccessListener(new FaceRegisterCallbacks(this))
        .addOnFailureListener(new DownloadErrorLogger(this));

        FunctionRequest request3 = new FunctionRequest();
        CloudFunctions.getInstance().call("CustomNoodle", request3)
        .addOnSuccessListener(new ReadDetailCompleteListener(this))
        .addOnFailureListener(new DownloadFailureLogger(this));

        FunctionRequest request4 = new FunctionRequest();
        CloudFunctions.getInstance().call("NewClothingColor", request4)
        .addOnSuccessListener(new ClothingColorSuccessListener(this))
        .addOnFailureListener(new DownloadErrorLogger(this));

        FunctionRequest request5 = new FunctionRequest();
        CloudFunctions.getInstance().call("SamsungHomeAppliances", request5)
        .addOnSuccessListener(new HomeAppliancesSuccessListener(this))
        .addOnFailureListener(new DownloadErrorLogger(this));
    }

    /** 메뉴 선택 처리
     * @param menu - 선택된 메뉴의 타입 코드
     */
    public final void selectMenu(FeatureCode menu) {
        // Nothing happens when the menu equals the current value, so selecting the same menu twice
        // resets no flag.
        MutableLiveData<FeatureCode> liveData = selectedMenu;
        if (liveData.getValue() != menu) {
            // Posted, so getValue keeps returning the old menu until the main thread handles the
            // post, while the flags below change at once.
            liveData.postValue(menu);
            int ordinal = menu.ordinal();

            // All flags start false and only the chosen ordinal's branch turns some on, so each
            // call clears what the previous menu showed.
            boolean showDefaultGuide = false;
            boolean showTargetGuide = false;
            boolean showOptions = false;
            boolean showCaptureGuide = false;
            boolean showCaptureButton = false;
            boolean showShutter = false;
            boolean showExploreOptions = false;
            boolean firstMode = false;
            boolean secondMode = false;
            boolean showAlternateGuide = false;
            boolean showAuxiliaryGuide = false;

            // Only ordinals 2, 4, 6, 8, 13, 18 and 20 show anything; any other ordinal leaves
            // every flag false.
            if (ordinal == 2) {
                showDefaultGuide = true;
            } else if (ordinal == 4) {
                showCaptureGuide = true;
                showCaptureButton = true;
                showShutter = true;
            } else if (ordinal == 6) {
                showOptions = true;
            } else if (ordinal == 8) {
                showTargetGuide = true;
            } else if (ordinal == 13) {
                // 저장된 탐색 모드 값에 따라 선택 상태 결정
                int dirValue = sortDirection.getValue().value;
                // A saved mode of 0 marks the first explore mode and 1 the second; any other value
                // leaves both unmarked while the options still show.
                if (dirValue == 0) {
                    firstMode = true;
                } else if (dirValue == 1) {
                    secondMode = true;
                }
                showShutter = true;
                showExploreOptions = true;
            } else if (ordinal == 18) {
                showAlternateGuide = true;
            } else if (ordinal == 20) {
                showAuxiliaryGuide = true;
            }

            // setValue delivers to observers at once and must run on the main thread, so
            // selectMenu, and search which calls it, need that thread.
            defaultGuideVisible.setValue(showDefaultGuide);
            targetGuideVisible.setValue(showTargetGuide);
            optionListVisible.setValue(showOptions);
            optionButtonVisible.setValue(showOptions);
            captureGuideVisible.setValue(showCaptureGuide);
            captureButtonVisible.setValue(showCaptureButton);
            shutterVisible.setValue(showShutter);
            exploreOptionsVisible.setValue(showExploreOptions);
            exploreFirstModeSelected.setValue(firstMode);
            exploreSecondModeSelected.setValue(secondMode);
            alternateGuideVisible.setValue(showAlternateGuide);
            auxiliaryGuideVisible.setValue(showAuxiliaryGuide);
            // Any open popup is hidden on each menu change.
            popupVisible.setValue(Boolean.FALSE);
            // 메뉴 목록 숨김
            setMenuVisible(false);
        }
    }

    /** 탐색 모드 변경
     * @param direction - 새로 적용할 모드 항목
     */
    public final void applyDirection(FunctionBindModel direction) {
        // Posted, so sortDirection.getValue() still returns the old item until the main thread
        // handles it.
        sortDirection.postValue(direction);
        // 설정값에도 저장
        int value = direction.value;
        // Saved so the constructor rebuilds sortDirection from this value next time.
        preferences.setFunctionExplore(value);

        // The flags follow CameraUtils.ordinalOf of AppUtils.nextCycle(value), not the value
        // itself; only a result of 0 or 1 marks a mode.
        int order = CameraUtils.ordinalOf(AppUtils.nextCycle(value));
        flagFirstAndSecond(order);
    }

    /**
     * At most one flag ends true; any order other than 0 or 1 clears both.
     */
    private void flagFirstAndSecond(int order) {
        exploreFirstModeSelected.setValue(order == 0);
        exploreSecondModeSelected.setValue(order == 1);
    }

    /** 콤마로 구분된 코드 문자열로 메뉴 목록 구성
     * @param keyword - 메뉴 코드 목록
     */
    public final void search(String keyword) {
        // Works in stages: ensure code 00, look up each code, possibly add codes 13 and 20, drop
        // five excluded codes, append MORE, select the first entry, then post the list.
        PreferenceAccess local = preferences;
        MutableLiveData<ArrayList<MenuModel>> live = searchResults;

        // Empties the old list object in place; the new result replaces it only when posted at the
        // end.
        if (live.getValue() != null) live.getValue().clear(); // 기존 목록 초기화

        ArrayList<MenuModel> result = new ArrayList<>();
        try {
            // A low device never gets the code 13 entry, in either branch.
            boolean extended = local.isLowDevice(); // 로우 디바이스 여부
            // Codes that appear in this string are not added automatically below.
            String accessibility = local.getInvisibleMode();
            String gesture = String.valueOf(13);
            String hidden = String.valueOf(20);

            boolean nullable = TextUtils.isEmpty(keyword); // 입력이 비어있는지 확인

            if (!nullable) {
                // 코드 "00"이 없으면 맨 앞에 추가
                String searchCode = String.format("%02d", 0);

                // A plain substring test: a keyword containing 00 anywhere, as in 100, counts as
                // already having it.
                boolean z = keyword.contains(searchCode);

                if (!z) {
                    // Example: "4,7" becomes "00,4,7", so any keyword that lacked 00 now has a
                    // comma and takes the split branch.
                    keyword = String.format("%s,%s", searchCode, keyword);
                }

                // A keyword without a comma reaches the single-code case only when it already
                // contains 00; that code gets the same 4 and 13 tests, without the null check.
                if (keyword.contains(",")) {
                    // 여러 개의 코드가 콤마(,)로 구분된 경우
                    String[] stringArray = keyword.split(",");
                    // Null lookups are skipped; code 4 is kept only when isLanguageSupported is
                    // true, code 13 only on a device that is not low, and any other code only if
                    // an equal item is not yet listed, so 4 and 13 skip the duplicate check.
                    for (String str : stringArray) {
                        MenuModel item = CommandViewModel.getIconItem(context, str);

                        if (item != null && (str.equals(String.valueOf(4)) ? isLanguageSupported()
                                : str.equals(String.valueOf(13)) ? !extended : !result.contains(item))) {
                            result.add(item);
                        }
                    }
                } else if (keyword.equals(String.valueOf(4)) ? isLanguageSupported()
                        : !keyword.equals(String.valueOf(13)) || !extended) {
                    // 단일 코드인 경우
                    result.add(CommandViewModel.getIconItem(context, keyword));
                }

                // Code 13 is appended unless the keyword or the invisible-mode string contains 13
                // as text, or the device is low.
                if (!keyword.contains(gesture) && !accessibility.contains(gesture) && !extended) {
                    MenuModel m = CommandViewModel.getIconItem(context, gesture);
                    if (!result.contains(m)) result.add(m);
                }
                // Code 20 is appended by the same text test, with no low-device condition.
                if (!keyword.contains(hidden) && !accessibility.contains(hidden)) {
                    MenuModel m = CommandViewModel.getIconItem(context, hidden);
                    if (!result.contains(m)) result.add(m);
                }

            } else {
                // 입력이 없는 경우 기본 메뉴 구성
                String zeroString = String.valueOf(0);
                // An empty or null keyword starts the list with code "0", not the "00" used in the
                // other branch.
                result.add(CommandViewModel.getIconItem(context, zeroString));

                // Code 13 is added as in the other branch; code 20 is not added here.
                if (!accessibility.contains(gesture) && !extended) {
                    MenuModel iconItem = CommandViewModel.getIconItem(context, gesture);
                    result.add(iconItem);
                }
            }

            for (MenuModel menuModel : result) {
                Objects.toString(menuModel);
            }

            // 목록에서 제외할 메뉴
            ArrayList<MenuModel> stack = new ArrayList<>();

            // Codes 3, 5, 11, 9 and 12 are removed from whatever was built; removeAll matches by
            // MenuModel.equals and removes every equal entry.
            MenuModel model1 = CommandViewModel.getIconItem(context, String.valueOf(3));
            MenuModel model2 = CommandViewModel.getIconItem(context, String.valueOf(5));
            MenuModel model3 = CommandViewModel.getIconItem(context, String.valueOf(11));
            MenuModel model4 = CommandViewModel.getIconItem(context, String.valueOf(9));
            MenuModel model5 = CommandViewModel.getIconItem(context, String.valueOf(12));

            stack.add(model1);
            stack.add(model2);
            stack.add(model3);
            stack.add(model4);
            stack.add(model5);

            result.removeAll(stack);

            // 마지막에 '더보기' 메뉴 추가
            result.add(new MenuModel(tuat.kr.sullivan.R.drawable.ic_reward,
                    context.getString(tuat.kr.sullivan.R.string.text_more),
                    FeatureCode.MORE));

            // 첫 번째 메뉴 선택
            selectMenu(result.get(0).detectType);
        } catch (Exception e) {
            // Any exception is swallowed, and the list built so far, perhaps without the MORE
            // entry or a first selection, is still posted below.
            e.toString();
        }

        // Posted, so observers get the list after selectMenu has already changed the flags.
        live.postValue(result);
    }

    /** 키워드 설정
     * @param keyword - 설정할 값
     */
    public final void setKeyword(String keyword) {
        // Posts, so it may be called from a background thread.
        this.keyword.postValue(keyword);
    }

    /** True from postConnect until the server's reply was applied (ActivityCallbacks.onVersionChecked). */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);

    public final void finishLoading() {
        // Posts false, so it may run off the main thread.
        loading.postValue(Boolean.FALSE);
    }

    /** 연결 정보 전송
     * @param body - 서버에 전송할 데이터
     */
    public final void postConnect(RequestBody body) {
        // The response reaches ActivityCallbacks (onVersionChecked) through ApiResultCallback.
        String url = String.format("%s", "https://api.service.example") + "/api/v1/connect";
        // The handler is built with this model; enqueue returns at once, so the reply is applied
        // after postConnect has returned.
        ActivityCallbacks handler = new ActivityCallbacks(this);
        api.postVerify(url, body).enqueue(new ApiResultCallback(handler));
    }

    /** 버스 정류장 노선 정보 로드
     */
    public final void loadBusStopRoutes(int nodeId, String version, String phoneNumber) {
        // format with a single "%s" returns the base unchanged, so each URL is the base plus a
        // fixed path.
        String url = String.format("%s", "https://api.service.example") + "/api/v1/bus/stop/routes";

        // With summaryVisible false the view gets onCompleted; with true the stop list goes to
        // onRecordsRefreshed, and messages go to the view's showMessage.
        ItemListCallback<LocationData> callback = new ItemListCallback<LocationData>() {
            @Override
            public final void showMessage(String message) {
                getView().showMessage(message);
            }

            @Override
            public final void showItems(boolean summaryVisible, ArrayList<LocationData> items) {
                if (!summaryVisible) {
                    getView().onCompleted();
                } else {
                    getView().onRecordsRefreshed(items);
                }
            }
        };

        // ListResponseCallback, given the callback and the context, is what calls these two
        // methods.
        api.getCityNodes(url, nodeId, version, phoneNumber).enqueue(new ListResponseCallback(callback, context));
    }

    /** 버스 정류장 노선 도착 시간 정보 로드
     */
    public final void loadBusRouteTimes(int nodeId, String version, String phoneNumber) {
        String url = String.format("%s", "https://api.service.example") + "/api/v1/bus/stop/routes/time";

        // Same shape as loadBusStopRoutes, but messages are dropped and items go to
        // onRecordsLoaded instead.
        ItemListCallback<LocationData> callback = new ItemListCallback<LocationData>() {
            @Override
            public final void showMessage(String message) {
            }

            @Override
            public final void showItems(boolean summaryVisible, ArrayList<LocationData> items) {
                if (!summaryVisible) {
                    getView().onCompleted();
                } else {
                    getView().onRecordsLoaded(items);
                }
            }
        };

        // Wrapped in AuthorizedListCallback rather than ListResponseCallback.
        api.getNodeList(url, nodeId, version, phoneNumber).enqueue(new AuthorizedListCallback(callback, context));
    }

    /** 저장된 설정 값 Getter
     */
    public final int getSavedAutoSaveNote() {
        // These four getters read the saved integers straight from preferences, not the items held
        // in firstSort to fifthSort.
        return preferences.getFunctionAutoSaveNote();
    }

    public final int getSavedColor() {
        return preferences.getFunctionColor();
    }

    public final int getSavedExploration() {
        return preferences.getFunctionExploration();
    }

    public final int getSavedNumber() {
        return preferences.getFunctionNumber();
    }

    /** 검색 API 조회
     */
    public final void searchOpenApi(String isbn) {
        String url = String.format("%s", "https://api.service.example") + "/api/v1/nl/search/openApi/search";

        // Unlike the bus lookups, messages go to onTokenReceived; a true flag passes the found
        // items to onItemsLoaded.
        ItemListCallback callback = new ItemListCallback() {
            @Override
            public final void showMessage(String message) {
                getView().onTokenReceived(message);
            }

            @Override
            public final void showItems(boolean summaryVisible, ArrayList items) {
                if (!summaryVisible) {
                    getView().onCompleted();
                } else {
                    getView().onItemsLoaded(items);
                }
            }
        };

        api.getBookByIsbn(url, isbn).enqueue(new AuthStatusCallback(callback, context));
    }

    /** PDF 변환 쿼터 정보 로드
     */
    public final void loadQuota() {
        String url = String.format("%s", "https://api.service.example") + "/api/v1/quota/status";

        ObjectCallback<QuotaStatus> callback = new ObjectCallback<QuotaStatus>() {
            @Override
            public final void showMessage(String message) {
            }

            @Override
            public final void showResult(Object result, boolean flag) {
                QuotaStatus data = (QuotaStatus) result;
                data.toString();

                // With flag false the view gets onCompleted and the three quota fields keep their
                // old values.
                if (!flag) {
                    getView().onCompleted();
                } else {
                    // Example: a limit of 5 and a count of 2 give quotaTotal 5 and quotaUsed 2;
                    // quotaFlag takes the donated flag.
                    quotaTotal = data.getQuota().getLimit();
                    quotaUsed = data.getQuota().getCount();
                    quotaFlag = data.getDonate().getDonated();
                    getView().onSummaryLoaded(data);
                }
            }
        };

        // Requested through getVersionInfo, with StatusResponseCallback taking the context first.
        api.getVersionInfo(url).enqueue(new StatusResponseCallback(context, callback));
    }

    /** PDF 변환 쿼터 기부
     * @param body - 기부 데이터
     */
    public final void donateQuota(RequestBody body) {
        String url = String.format("%s", "https://api.service.example") + "/api/v1/quota/donate";

        // Each branch sends the view one outcome: errors and two fixed texts go to
        // onTokenReceived, and setProgressVisible chooses between onCompleted and onRefresh.
        LoadingCallback callback = new LoadingCallback() {
            @Override
            public final void showError(String message) {
                getView().onTokenReceived(message);
            }

            @Override
            public final void showProgress() {
                // showProgress maps to the donation-disabled text; hideProgress below maps to the
                // already-donated text.
                getView().onTokenReceived(context.getString(tuat.kr.sullivan.R.string.text_pdf_quota_donation_disable));
            }

            @Override
            public final void hideProgress() {
                getView().onTokenReceived(context.getString(tuat.kr.sullivan.R.string.text_pdf_quota_donation_already));
            }

            @Override
            public final void setProgressVisible(boolean summaryVisible) {
                if (!summaryVisible) {
                    getView().onCompleted();
                } else {
                    // Success marks the quota used up locally before the refresh: 2 of 5 becomes 5
                    // of 5.
                    quotaUsed = quotaTotal;
                    getView().onRefresh();
                }
            }
        };

        api.postAction(url, body).enqueue(new DonationResponseCallback(callback, context));
    }

    /** AI 모드 이미지 분석 (텍스트, 얼굴, 장면 설명)
     * @param body - 촬영한 이미지와 요청 항목 (file, uuid, lang, mode, aType, recogType, detectFace)
     */
    public final void analyzeImages(MultipartBody body) {
        // Uses the v2 multi-analysis path with CAMERA as the source; analyzeImage below uses the
        // v1 single-mode path and also passes the mode.
        String url = String.format("%s", "https://api.service.example") + "/api/v2/im_analyzes";

        // The reply reaches the view through DetailViewCallback: onRegistrationRequested with the
        // texts, onCompleted when the server refuses the session. No tag filters are given.
        new ApiClient(api).postMultipart(context, url, InputSource.CAMERA, body, new ArrayList<>(), new DetailViewCallback(this));
    }

    /** 한 가지 모드 이미지 분석 (텍스트, 문서, 얼굴, 장면 설명)
     * @param body - 촬영한 이미지와 요청 항목 (file, type, mode, uuid, lang, personGroupId, aType)
     * @param mode - 결과를 읽을 모드 (OCR, DOCUMENT, FACE, CAPTION)
     */
    public final void analyzeImage(MultipartBody body, FeatureCode mode) {
        String url = String.format("%s", "https://api.service.example") + "/api/v1/im_analyze";

        // The reply reaches the view through SubmitCallbackAdapter: onAccountSubmitted with the
        // text, onCompleted when the server refuses the session, onError for a failure.
        new ApiClient(api).postMultipartTimed(context, url, mode, InputSource.CAMERA, body, new SubmitCallbackAdapter(this));
    }

    /** 객체 데이터 업로드
     * @param body - 업로드할 데이터
     */
    public final void uploadObject(RequestBody body) {
        // Sent with postLogin; nothing here reports the outcome to the view.
        String url = String.format("%s", "https://api.service.example") + "/api/v1/object";

        api.postLogin(url, body).enqueue(new EmptyCallback());
    }

    /** 현재 표시 기간에 해당하는 광고 중 하나를 무작위로 선택하여 표시
     */
    public final void pickRandomSchedule() {
        // Stays null when schedules is null or no ad is current, and the view then receives null.
        List<AdData> selectedList = null;

        try {
            if (schedules != null) {
                // 기간은 UTC 기준으로 해석
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // Start and end strings in yyyy-MM-dd HH:mm are read as UTC times.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

                new SimpleDateFormat("yyyy-MM-dd HH:mm").setTimeZone(TimeZone.getDefault());

                Date currentTime = new Date(System.currentTimeMillis());

                for (int index = 0; index < schedules.size(); index++) {
                    AdData adData = schedules.get(index);
                    adData.toString();

                    // A date that fails to parse throws, and the catch then drops every match
                    // found so far.
                    Date itemStartTime = sdf.parse(adData.getStartDate());
                    Date itemEndTime = sdf.parse(adData.getEndDate());
                    // Strict bounds: a current time equal to the start or the end does not count.
                    if (currentTime.after(itemStartTime) && currentTime.before(itemEndTime)) {
                        if (selectedList == null) {
                            selectedList = new ArrayList<>();
                        }

                        selectedList.add(adData);
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
            // 오류 시에는 아무 것도 표시하지 않음
            selectedList = null;
        } finally {
            AdData picked = null;
            if (selectedList != null) {
                // nextInt(size) yields 0 to size-1; the list is never empty here because it is
                // created only when an ad is added.
                int randomIndex = new Random().nextInt(selectedList.size());
                selectedList.get(randomIndex).toString();
                picked = selectedList.get(randomIndex);
            }
            // Runs in finally, so the view is told once on every path, with null when nothing was
            // picked.
            getView().onDetailLoaded(picked);
        }
    }

    /** 메뉴 목록 표시 여부 설정
     * @param check - 표시 여부
     */
    public final void setMenuVisible(boolean check) {
        // Uses setValue, so call it on the main thread; selectMenu also calls it to hide the list.
        menuVisible.setValue(check);
    }

}
