package tuat.kr.sullivan.view.ui.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.GestureDetector;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapter.MoreAdapter;
import app.callbacks.DetectTypeObserver;
import app.callbacks.ListObserver;
import app.callbacks.MainViewCallbacks;
import app.callbacks.MenuViewModel;
import app.callbacks.SearchQueryObserver;
import app.databinding.CameraDrawerBindingBase;
import app.feature.AppUtils;
import app.feature.FeatureCode;
import app.feature.InputSource;
import app.feature.RecognitionType;
import app.model.FcmBaseModel;
import app.model.MenuModel;
import app.ui.BaseActivity;
import as.Detector;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.AdData;
import tuat.kr.sullivan.data.restful.model.CurrencyData;
import tuat.kr.sullivan.data.restful.model.IsbnData;
import tuat.kr.sullivan.data.restful.model.LocationData;
import tuat.kr.sullivan.data.restful.model.QuotaStatus;

/**
 * The main screen: the camera with its mode tabs, and a drawer with the menu of the other screens.
 * The mode chosen in the tabs goes to the view model's selectedMenu, where DetectTypeObserver tears
 * down the old mode and starts the new one; the drawer rows open their screens through
 * RecyclerTouchHandler. Push notifications arrive through onNewIntent.
 */
public class MainActivity extends BaseActivity implements MainViewCallbacks {
    /** Read by the extracted listeners' class initialisation; carries no meaning of its own. */
    public static int DEFAULT_FLAGS;
    /** Log level the listeners read before and after their work. */
    public static int logLevel;

    /** Binding variable id of viewState in a_main (MainBinding and CameraActivityBinding). */
    public static final int VIEW_STATE_VARIABLE = 5;

    /** Set by MainActivityInjector. */
    public MenuViewModel viewModel;

    /** The a_main binding: MainBinding, or CameraActivityBinding on sw620dp screens. */
    public CameraDrawerBindingBase binding;

    /** The drawer's menu rows (the view model's settingMenus). */
    public MoreAdapter adapter;
    /** Sees every touch on the drawer list before RecyclerTouchHandler navigates. */
    public GestureDetector gestureDetector;

    /** The mode tabs, from the view model's searchResults. */
    public ArrayList<MenuModel> tabItems = new ArrayList<>();

    /** The running mode's task; DetectTypeObserver stops it before starting the next one. */
    public Detector currentTask;
    /** The explore sub-type in use. */
    public RecognitionType captureCategory = RecognitionType.NONE;
    /** Bus routes of the chosen stop; cleared on each mode change. */
    public final ArrayList<LocationData> historyItems = new ArrayList<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Handler delayHandler = new Handler(Looper.getMainLooper());

    /** The first-time guide dialog of a mode. */
    public Dialog alertDialog2;

    /** Android's speech engine; the mode names and results are spoken through it. */
    public TextToSpeech textToSpeech;
    /** Text asked to be spoken before the engine was ready; spoken once it is. */
    public String pendingSpeech;
    public boolean ttsReady;

    // Camera state. lensFacing 1 is the back lens, 0 the front one (CameraSelector's LENS_FACING_*).
    public int lensFacing = 1;
    public boolean zoomEnabled;
    public int zoomLevel;
    public boolean flashOn;
    public int cameraStateIcon;

    // Per-mode state; DetectTypeObserver resets it on every mode change.
    public boolean autoCaptionEnabled;
    public boolean busy;
    public boolean isBusy;
    public boolean isFrontCamera;
    public boolean isRecordingVoice;
    public int noTextFrameCount;
    public String pendingMessage;
    public String currentObjectName = "";
    public boolean isDetectingText;
    public boolean isDetailMode;
    public boolean isAnalyzing;
    public String lastBarcode;
    public boolean isDetectorReady;
    public boolean isClassifierReady;
    public boolean isDenylistClassifierReady;
    public boolean isExploreOpen;
    public boolean isFaceMode;
    public int currentModeIndex;
    public boolean isProcessing;
    public boolean isProcessing2;
    public boolean isHistoryLoaded;
    public boolean isPaused;
    public boolean isCurrencyMode;
    public boolean isAudioEnabled;
    public boolean hasLightSensor;

    /** The text the search query observer applied last (the visible modes setting). */
    public String lastResult = "";
    public boolean forceResultUpdate;

    /** True while a screen reader (TalkBack) is on: mode names are then not spoken by the app. */
    public boolean screenReaderOn;
    public boolean isScreenReaderOn;

    @Override
    public int getLayoutId() {
        return R.layout.a_main;
    }

    @Override
    public String getScreenName() {
        return "MainActivity";
    }

    @Override
    public ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return VIEW_STATE_VARIABLE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CameraDrawerBindingBase) dataBinding;
        viewModel.setView(this);

        AccessibilityManager accessibility = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);
        screenReaderOn = accessibility != null && accessibility.isTouchExplorationEnabled();
        isScreenReaderOn = screenReaderOn;

        textToSpeech = new TextToSpeech(this, status -> {
            ttsReady = status == TextToSpeech.SUCCESS;
            if (ttsReady && pendingSpeech != null) {
                String text = pendingSpeech;
                pendingSpeech = null;
                speak(text);
            }
        });

        // The drawer: one row per menu entry; a tap opens the entry's screen.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener());
        adapter = new MoreAdapter(this, this, viewModel.settingMenus, null);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.addOnItemTouchListener(new RecyclerTouchHandler(this));

        // The tabs: the modes of the visible-modes setting; choosing one changes the mode.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object tag = tab.getTag();
                if (tag instanceof MenuModel) {
                    viewModel.selectMenu(((MenuModel) tag).detectType);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewModel.searchResults.observe(this, new ListObserver(this));
        viewModel.selectedMenu.observe(this, new DetectTypeObserver(this));
        viewModel.preferences.getVisibleMode().observe(this, new SearchQueryObserver(this));

        openPushTarget(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openPushTarget(intent);
    }

    /**
     * A notification (SullivanFirebaseMessagingService) starts this screen with the extra "data";
     * a new post or comment opens the board it names, at the post.
     */
    public void openPushTarget(Intent intent) {
        FcmBaseModel fcm = intent != null ? intent.getParcelableExtra("data") : null;
        if (fcm == null || fcm.boardName == null) {
            return;
        }
        Intent target = null;
        switch (fcm.boardName) {
            case "notify":
                // pending: NoticeBoardDetailActivity target = new Intent(this, tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailActivity.class);
                break;
            case "qna":
                // pending: QNABoardDetailActivity target = new Intent(this, tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity.class);
                break;
            case "solroria":
                // pending: SolroRiaDetailActivity target = new Intent(this, tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity.class);
                break;
        }
        if (target != null) {
            target.putExtra("data1", fcm.id);
            startActivity(target);
        }
    }

    /**
     * Rebuilds the mode tabs from tabItems; the first tab is selected, which selects its mode.
     */
    public void setupTabs() {
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.removeAllTabs();
        for (MenuModel item : tabItems) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(item.title);
            tab.setContentDescription(item.title);
            if (item.resourceId > 0) {
                tab.setIcon(item.resourceId);
            }
            tab.setTag(item);
            tabLayout.addTab(tab, false);
        }
        FeatureCode selected = viewModel.selectedMenu.getValue();
        int index = 0;
        for (int i = 0; i < tabItems.size(); i++) {
            if (tabItems.get(i).detectType == selected) {
                index = i;
            }
        }
        if (tabLayout.getTabCount() > 0) {
            tabLayout.selectTab(tabLayout.getTabAt(index));
        }
    }

    /**
     * The data binding adapter of the shortcut icons (MainBinding): 0 leaves the icon as it is.
     */
    public static void hasIconResource(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    /**
     * The same adapter under the name CameraActivityBinding uses.
     */
    public static void setFunctionIcon(ImageView view, int resId) {
        hasIconResource(view, resId);
    }

    /**
     * Speaks a text now, dropping what is being spoken; before the engine is ready the last text
     * waits for it.
     */
    public void speak(String text) {
        if (!ttsReady) {
            pendingSpeech = text;
            return;
        }
        textToSpeech.setLanguage(Locale.getDefault());
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "main");
    }

    public void speak(int resId) {
        speak(getString(resId));
    }

    /**
     * The icon of the mode shown in the middle of the preview.
     */
    public void showCameraState(int iconResId) {
        cameraStateIcon = iconResId;
        binding.iconImage4.setImageResource(iconResId);
        binding.iconImage4.setContentDescription(AppUtils.getDetectTypeName(this, viewModel.selectedMenu.getValue() != null ? viewModel.selectedMenu.getValue() : FeatureCode.AI));
    }

    /**
     * Turns the torch on or off.
     */
    public void toggleFlash(boolean on) {
        flashOn = on;
        // pending: CameraX if (camera != null) camera.getCameraControl().enableTorch(on);
    }

    /**
     * Binds the camera again with the lens in lensFacing.
     */
    public void bindCamera(boolean keepZoom) {
        if (!keepZoom) {
            zoomLevel = 0;
        }
        // pending: CameraX initCameraProvider();
    }

    /**
     * Sets the zoom, 0 to 100 (percent of the lens's range).
     */
    public void setZoomLevel(int level) {
        zoomLevel = level;
        binding.seekBar.setProgress(level);
        // pending: CameraX if (camera != null) camera.getCameraControl().setLinearZoom(level / 100f);
    }

    /**
     * Stops the analysis of the current frame; the next frame starts afresh.
     */
    public void cancelAnalysis() {
        isAnalyzing = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The MONEY mode's tips, shown each time the mode is chosen.
     */
    public void showModeTipsDialog(FeatureCode featureCode, String content) {
        new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                .setTitle(AppUtils.getDetectTypeTitle(this, featureCode))
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Logs a mode change (type 1) under the mode's name.
     */
    public void logModeChange(int type, String name) {
        logEvent(type, name);
    }

    /**
     * An analytics event of a menu choice.
     */
    @Override
    public void onDetailsSaved(String event, String key, String value) {
        logEvent(0, event + " " + key + "=" + value);
    }

    /**
     * True when the package is installed.
     */
    public boolean fileName(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Offers to install an outside app (a drawer row whose app is missing) from the store.
     */
    public void autoCaptionEnabled(String title, String packageName) {
        new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                .setTitle(title)
                .setMessage(getString(R.string.text_install_app, title))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        if (currentTask != null) {
            currentTask.stop();
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    // MainViewCallbacks: what the view model reports back.

    @Override
    public void onInfo(String message) {
        showMessage(message);
    }

    @Override
    public void onError(String message) {
        showMessage(message);
    }

    @Override
    public void showWarning(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    @Override
    public void onNotice(String message) {
        showMessage(message);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onListLoaded(List<CurrencyData> data) {
    }

    @Override
    public void onItemsLoaded(List<IsbnData> data) {
    }

    @Override
    public void onRecordsLoaded(ArrayList<LocationData> data) {
        historyItems.clear();
        historyItems.addAll(data);
    }

    @Override
    public void onDetailLoaded(AdData data) {
    }

    @Override
    public void onRecordsRefreshed(ArrayList<LocationData> data) {
        historyItems.clear();
        historyItems.addAll(data);
    }

    @Override
    public void onListUpdated(List<?> data, boolean clearBeforeAdd) {
    }

    @Override
    public void onSummaryLoaded(QuotaStatus data) {
    }

    @Override
    public void onTokenReceived(String token) {
        showMessage(token);
    }

    @Override
    public void onCodeReceived(String code) {
    }

    @Override
    public void onRegistrationRequested(String name, String phone, String token, InputSource source, String message) {
    }

    @Override
    public void onAccountSubmitted(String name, String phone, FeatureCode mode, InputSource source, String group) {
    }

    @Override
    public void onTagSelected(String tag) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onNamedResult(String name, String phone) {
    }

    @Override
    public void onTextReceived(String text) {
        speak(text);
    }

    /**
     * The AI, caption, colour and magnifier modes: the preview runs and no frame is analysed
     * until the user captures, so there is nothing to stop.
     */
    public final class ShowPreviewTask implements Detector {
        public final MainActivity activity;

        public ShowPreviewTask(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void stop() {
        }
    }
}
