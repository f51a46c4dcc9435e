package tuat.kr.sullivan.view.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Size;
import android.view.GestureDetector;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.imageclassifier.ImageClassifier;
import com.google.mediapipe.tasks.vision.objectdetector.ObjectDetector;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarker;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.objectdetector.ObjectDetector;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.adapter.MoreAdapter;
import app.callbacks.BitmapTaskCompleteListener;
import app.callbacks.DetectTypeObserver;
import app.callbacks.DialogConfirmListener;
import app.callbacks.ListObserver;
import app.callbacks.MainViewCallbacks;
import app.callbacks.MenuViewModel;
import app.callbacks.ResultTextUpdater;
import app.callbacks.SearchQueryObserver;
import app.callbacks.ShareLinkClickListener;
import app.callbacks.BusDetectionResultListener;
import app.callbacks.BusDetectionResultListener2;
import app.callbacks.StatusPollTask;
import app.callbacks.ChairDetectionResultListener;
import app.callbacks.ClassificationResultListener;
import app.callbacks.ObjectDetectionResultListener;
import app.feature.RecognitionType;
import app.databinding.CameraDrawerBindingBase;
import app.feature.AppUtils;
import app.feature.ApplianceType;
import app.model.ExcludeHomeAppliance;
import keyword.ShowDialogRunnable;
import app.feature.ColorClassifier;
import app.feature.FeatureCode;
import app.feature.InputSource;
import app.feature.RecognitionType;
import app.model.FcmBaseModel;
import app.model.MenuModel;
import app.repository.AppConfig;
import app.ui.BaseActivity;
import app.ui.FinishObserver;
import as.Detector;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.AdData;
import tuat.kr.sullivan.data.restful.model.BusStopData;
import tuat.kr.sullivan.data.restful.model.CurrencyData;
import tuat.kr.sullivan.data.restful.model.IsbnData;
import tuat.kr.sullivan.data.restful.model.LocationData;
import tuat.kr.sullivan.data.restful.model.PopUpData;
import tuat.kr.sullivan.data.restful.model.PostConnect;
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

    /** Request code of the camera permission. */
    public static final int REQUEST_CAMERA = 1011;

    // The camera (CameraX): the provider, the bound camera and its use cases.
    public ListenableFuture<ProcessCameraProvider> cameraProviderListenable;
    public ProcessCameraProvider cameraController2;
    public Camera camera;
    public Preview preview;
    public ImageCapture imageCapture;
    public ImageAnalysis imageAnalysis;
    /** Runs the camera's callbacks (photos, frames) off the main thread. */
    public ExecutorService executor;

    // The AI mode's checks on a photo before its upload: text (ML Kit), then faces.
    public TextRecognizer textRecognizer;
    public FaceDetector dataObserver;
    /** What the checks found, sent as recogType: "2" text, "1" a face, joined by commas. */
    public String lastText = "";
    /** The face recognition setting: whether the server is asked about faces (detectFace). */
    public boolean detectFace = true;

    /** The processing sound's raw resource (StateObserver, kind 1). */
    public int soundResId = R.raw.beautiful;

    /** The gallery's latest picture that the photo button shows (ImageLoadObserver, kind 1); empty until one is known. */
    public final app.model.CaptureModel imageState = new app.model.CaptureModel();

    public app.model.CaptureModel getImageState() {
        return imageState;
    }
    /** The speech setting: whether results are spoken by the app (FinishObserver). */
    public Boolean isAutoFocus;
    /** The AI mode's last result: the text read, the faces and the scene description. */
    public String ocrResult;
    public String faceResult;
    public String captionResult;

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
    /** The screen's media player on the served ExoPlayer (the exit dialog's advert video); nothing in the build makes it, so it stays null. */
    public ExoPlayer exoPlayer;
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
    /** The light sensor of the LIGHT mode; its readings are shown and read out (lightListener). */
    public SensorManager sensorManager;
    /** The auto caption mode's wait between a description read out and the next capture. */
    public static final long AUTO_CAPTION_INTERVAL = 3000;
    /** The photo of the last one-mode capture, shown on the result screen. */
    public String capturePath;

    /** The text the search query observer applied last (the visible modes setting). */
    public String lastResult = "";
    public boolean forceResultUpdate;

    /** True while a screen reader (TalkBack) is on: mode names are then not spoken by the app. */
    public boolean screenReaderOn;
    public boolean isScreenReaderOn;

    // The appliance QR mode (QrCodeTask).
    /** Reads the QR codes and barcodes (ML Kit). */
    public BarcodeScanner barcodeScanner;
    /** The size of the last frame read; BoundsComparator takes its middle. */
    public Size previewSize = new Size(0, 0);
    /** The dialog of an appliance's code (ShowDialogRunnable). */
    public Dialog applianceDialog;
    /** The appliances that the user said a code is not (the appliance dialog's cancel). */
    public final ArrayList<ExcludeHomeAppliance> detectionResults = new ArrayList<>();
    /** True while a code's dialog waits for the user: no frame is read meanwhile. */
    public boolean isDialogOpen;
    /** Request code of the appliance list in pick mode. */
    public static final int REQUEST_APPLIANCE = 1105;

    // The find-object mode (ObjectDetectorTask).
    /** Request code of the object list (ObjectActivity). */
    public static final int REQUEST_OBJECT = 1106;
    /** While set, the object detector's frames are not told (DetectionResultListener). */
    public boolean cameraReady;
    /** While set, no boxes are drawn on the overlay for the objects found. */
    public boolean isStarted;
    /** The language that the last object report was sent in (StateOrActivityRunnable). */
    public String cachedId;

    /** While set (a speech of the voice assistant), the live modes' listeners tell nothing. */
    public boolean isSpeechActive;

    /** The bus modes' stop (BusStationActivity's "result"), whose routes historyItems holds. */
    public BusStopData detectResult;
    /** Asks for the arrival times at the chosen stop (StatusPollTask) every BUS_POLL_INTERVAL. */
    public Timer busTimer;
    public static final long BUS_POLL_INTERVAL = 60000;
    /** Request code of the bus stop picker. */
    public static final int REQUEST_BUS_STATION = 1107;
    /** The pose model of the chair mode. */
    public static final String POSE_MODEL = "pose_landmarker.task";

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
                onTabSelected(tab);
            }
        });
        viewModel.searchResults.observe(this, new ListObserver(this));
        viewModel.selectedMenu.observe(this, new DetectTypeObserver(this));
        viewModel.preferences.getVisibleMode().observe(this, new SearchQueryObserver(this));
        viewModel.preferences.getTts().observe(this, new FinishObserver(this, 1));
        viewModel.preferences.getUseFaceRecognition().observe(this, new app.viewdelegate.FlagObserver(this, 1));
        observeVoiceSettings();
        observeMessageDuration();

        // The camera, and the AI mode's checks on a photo; the capture button takes the photo.
        executor = Executors.newSingleThreadExecutor();
        textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        dataObserver = FaceDetection.getClient();
        barcodeScanner = BarcodeScanning.getClient();
        viewModel.messageText.observe(this, message -> runOnUiThread(new ResultTextUpdater(this, message, false)));
        // The server functions' currency and clothing colour models (NewCurrency, NewClothingColor).
        viewModel.resultText.observe(this, new app.ui.ChangeObserver(this, 1));
        viewModel.clothingModel.observe(this, new app.ui.ConfigObserver(this, 1));
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        hasLightSensor = sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) != null;
        binding.iconImage3.setOnClickListener(view -> captureFromButton());
        binding.iconImage1.setOnClickListener(this::onClickAutoCapture);
        // A long press on the shown result copies it.
        binding.subtitleText.setOnLongClickListener(new app.callbacks.CopyTextLongClickListener(this));
        initControls();
        initLensButton();
        initResultViews();
        initBeeper();
        // The zoom bar; the magnifier mode keeps its zoom in the preferences for its next start.
        binding.seekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser || isSpeaking) {
                    isSpeaking = false;
                    setZoomLevel(progress);
                    if (viewModel.selectedMenu.getValue() == FeatureCode.MAGNIFIER) {
                        viewModel.preferences.setCameraZoom(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
            }
        });
        if (requestPermissionIfNeeded(REQUEST_CAMERA, Manifest.permission.CAMERA)) {
            initCameraProvider();
        }

        openPushTarget(getIntent());
        connect();
        initVoice();
    }

    /**
     * The voice assistant, where it is offered: its overlay shows the mode's chips, and a heard
     * mode name chooses that mode's tab.
     */
    public void initVoice() {
        if (getVoiceClient() == null) {
            return;
        }
        overlayController = new app.overlay.OverlayController(this, (android.view.ViewGroup) findViewById(R.id.root), () -> viewModel.noteState);
        getVoiceClient().addSpeechListener(speechListener);
        getVoiceClient().addCommandListener(commandListener);
        updateChips(false);
        startListening();
    }

    @Override
    public void onVoiceCommand(String text) {
        if (onChipHeard(text)) {
            return;
        }
        // The longest title heard wins: "Auto text" holds "Text" as well.
        TabLayout tabs = binding.tabLayout;
        int chosen = -1;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            CharSequence title = tabs.getTabAt(i).getText();
            if (title != null && text.toUpperCase().contains(title.toString().toUpperCase())
                    && (chosen < 0 || title.length() > tabs.getTabAt(chosen).getText().length())) {
                chosen = i;
            }
        }
        if (chosen >= 0) {
            chooseByVoice(chosen);
        }
    }

    /**
     * The start-up check: the app's details go to the server; ActivityCallbacks.onVersionChecked
     * applies its reply (the latest version, the mode guides, the face-filter tags, the pop-ups).
     */
    public void connect() {
        AppConfig config = viewModel.preferences;
        PostConnect body = new PostConnect(config.getAppUnique(), Build.MODEL, Build.VERSION.RELEASE, "android",
                viewModel.getLanguage(), screenReaderOn ? 1 : 0, config.getCountry2(), getAppVersion());
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.postConnect(RequestBody.create(new Gson().toJson(body), MediaType.get("application/json; charset=utf-8")));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initCameraProvider();
        }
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
                target = new Intent(this, tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailActivity.class);
                break;
            case "qna":
                target = new Intent(this, tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity.class);
                break;
            case "solroria":
                target = new Intent(this, tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity.class);
                break;
        }
        if (target != null) {
            target.putExtra("data1", fcm.id);
            startActivity(target);
        }
    }

    /**
     * Rebuilds the mode tabs from tabItems; TabSelectTask selects the running mode's tab (the view
     * model's search, which made the list, chose the first mode), none for a mode without a tab.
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
        mainHandler.post(new app.callbacks.TabSelectTask(this, tabIndex(viewModel.selectedMenu.getValue())));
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
        textToSpeech.setSpeechRate(speechRate());
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "main");
    }

    public void speak(int resId) {
        speak(getString(resId));
    }

    /**
     * Speaks a text; with queue true it waits for what is being spoken instead of dropping it.
     */
    public void speak(String text, boolean queue) {
        if (!queue || !ttsReady) {
            speak(text);
            return;
        }
        textToSpeech.setSpeechRate(speechRate());
        textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, "main");
    }

    /**
     * How alike two texts are, from 0 to 1: one less the edit distance over the longer length.
     */
    public static double similarity(String first, String second) {
        String a = first != null ? first : "";
        String b = second != null ? second : "";
        int longer = Math.max(a.length(), b.length());
        if (longer == 0) {
            return 1.0;
        }
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return 1.0 - (double) previous[b.length()] / longer;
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
        if (camera != null) camera.getCameraControl().enableTorch(on);
    }

    /**
     * Binds the camera again with the lens in lensFacing.
     */
    public void bindCamera(boolean keepZoom) {
        if (!keepZoom) {
            zoomLevel = 0;
        }
        initCameraProvider();
    }

    /**
     * Asks for the camera provider; once it is ready the camera is bound (resetCamera).
     */
    public void initCameraProvider() {
        cameraProviderListenable = ProcessCameraProvider.getInstance(this);
        cameraProviderListenable.addListener(new app.feature.RunnableTask(this, 2), ContextCompat.getMainExecutor(this));
    }

    /**
     * Binds the preview (into the binding's PreviewView), the photo and the frame use cases to this
     * screen on the lens in lensFacing, with the zoom and torch as they are. Frames go to the
     * running mode's task when it analyses frames and the screen is in front (inFront); the others close them.
     */
    public void resetCamera() {
        ProcessCameraProvider provider = cameraController2;
        if (provider == null || isDestroyed()) {
            return;
        }
        provider.unbindAll();
        preview = new Preview.Builder().build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetResolution(new Size(900, 1200))
                .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .build();
        imageAnalysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        imageAnalysis.setAnalyzer(executor, image -> {
            Detector task = currentTask;
            if (task instanceof ImageAnalysis.Analyzer && !isPaused && inFront()) {
                ((ImageAnalysis.Analyzer) task).analyze(image);
            } else {
                image.close();
            }
        });
        CameraSelector selector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        camera = provider.bindToLifecycle(this, selector, preview, imageCapture, imageAnalysis);
        zoomEnabled = true;
        camera.getCameraControl().setLinearZoom(zoomLevel / 100f);
        camera.getCameraControl().enableTorch(flashOn);
    }

    /**
     * The capture button. In the AI mode the photo is checked for text and faces on the phone,
     * scaled, and described by the server (/api/v2/im_analyzes); in the text, document, face and
     * caption modes (and their auto modes) it is scaled and sent to the one-mode analysis
     * (/api/v1/im_analyze); in the colour mode its colour is named on the phone. One capture at a
     * time.
     */
    public void captureFromButton() {
        FeatureCode mode = viewModel.selectedMenu.getValue();
        if (mode == FeatureCode.BUS_1 || mode == FeatureCode.BUS_2) {
            startActivityForResult(new Intent(this, tuat.kr.sullivan.view.ui.bus.BusStationActivity.class), REQUEST_BUS_STATION);
            return;
        }
        if (mode == FeatureCode.OBJECT) {
            onClickObjects(binding.iconImage3);
            return;
        }
        if (mode != FeatureCode.AI && mode != FeatureCode.COLOR && analyzeMode(mode) == null) {
            return;
        }
        if (isProcessing) {
            speak(R.string.text_processing);
            return;
        }
        if (imageCapture == null) {
            speak(R.string.error_result);
            return;
        }
        isProcessing = true;
        startCaptureFeedback();
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File pictureFile = new File(dir, String.format("%s.jpg", new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS", Locale.US).format(new Date())));
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(pictureFile).build(), executor,
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                        Bitmap bitmap = decodeUpright(pictureFile.getAbsolutePath());
                        capturePath = pictureFile.getAbsolutePath();
                        mainHandler.post(() -> {
                            if (mode == FeatureCode.AI) {
                                checkCapture(bitmap);
                            } else if (mode == FeatureCode.COLOR) {
                                speakColor(bitmap);
                            } else if (bitmap == null) {
                                isProcessing = false;
                                speak(R.string.error_image);
                            } else {
                                uploadImage(scaleBitmap(bitmap), mode);
                            }
                        });
                    }

                    @Override
                    public void onError(ImageCaptureException exception) {
                        mainHandler.post(() -> {
                            isProcessing = false;
                            speak(R.string.error_result);
                        });
                    }
                });
    }

    /**
     * The AI mode's checks on the photo: text first, then faces (BitmapTaskCompleteListener), and
     * handleMlKitResult uploads it.
     */
    public void checkCapture(Bitmap bitmap) {
        if (bitmap == null) {
            isProcessing = false;
            speak(R.string.error_image);
            return;
        }
        lastText = "";
        InputImage request = InputImage.fromBitmap(bitmap, 0);
        textRecognizer.process(request).addOnCompleteListener(new BitmapTaskCompleteListener(this, request, bitmap));
    }

    /**
     * The face check's end: a face found adds "1" to lastText. The photo is scaled and uploaded
     * whatever the outcome.
     */
    public static void handleMlKitResult(MainActivity activity, Bitmap bitmap, Task task) {
        try {
            if (task.isSuccessful() && ((List<?>) task.getResult()).size() > 0) {
                activity.lastText = (!TextUtils.isEmpty(activity.lastText) ? activity.lastText + "," : "") + 1;
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            activity.uploadImage(scaleBitmap(bitmap));
        }
    }

    /**
     * Caps the longer side at 1000 px, keeping the aspect ratio; a smaller photo keeps its size.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        if (longer <= 1000) {
            return bitmap;
        }
        float scale = 1000f / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
    }

    /** The photo of the file turned upright by its orientation tag; as it is when the tag can't be read. */
    private static Bitmap decodeUpright(String path) {
        try {
            return AppUtils.decodeBitmapWithExif(path);
        } catch (Exception e) {
            return BitmapFactory.decodeFile(path);
        }
    }

    /**
     * Saves the scaled photo as a JPEG in the app's DCIM folder and sends it with what the checks
     * found (recogType, "-1" for nothing) to the AI analysis; the reply comes to
     * onRegistrationRequested, or onCompleted when the session is refused.
     */
    public void uploadImage(Bitmap bitmap) {
        try {
            File dir = getExternalFilesDir(Environment.DIRECTORY_DCIM);
            dir.mkdirs();
            File imageFile = new File(dir, String.format("%s.jpg", new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS", Locale.US).format(new Date())));
            try (FileOutputStream out = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", imageFile.getName(), RequestBody.create(imageFile, MediaType.get("image/jpeg")))
                    .addFormDataPart("uuid", viewModel.preferences.getSession())
                    .addFormDataPart("lang", viewModel.getLanguage())
                    .addFormDataPart("mode", String.valueOf(0))
                    .addFormDataPart("aType", String.valueOf(0))
                    .addFormDataPart("recogType", TextUtils.isEmpty(lastText) ? "-1" : lastText)
                    .addFormDataPart("detectFace", detectFace ? "1" : "0")
                    .build();
            viewModel.analyzeImages(body);
        } catch (Exception e) {
            e.toString();
            isProcessing = false;
            speak(R.string.error_result);
        }
    }

    /**
     * The mode whose reading (FaceDetectCallback) answers a one-mode capture: text for text, auto
     * text and document (the document's own), faces, or the description for caption and auto
     * caption; null for the other modes.
     */
    public static FeatureCode analyzeMode(FeatureCode mode) {
        if (mode == FeatureCode.OCR || mode == FeatureCode.AUTO_OCR) {
            return FeatureCode.OCR;
        } else if (mode == FeatureCode.DOCUMENT || mode == FeatureCode.FACE || mode == FeatureCode.CAPTION) {
            return mode;
        } else if (mode == FeatureCode.AUTO_CAPTION) {
            return FeatureCode.CAPTION;
        }
        return null;
    }

    /**
     * Saves the scaled photo in the app's DCIM folder and sends it to the one-mode analysis: type 1
     * for faces, 2 for text and description, with the member's face group. The reply comes to
     * onAccountSubmitted, onCompleted when the session is refused, or onError.
     */
    public void uploadImage(Bitmap bitmap, FeatureCode mode) {
        try {
            File dir = getExternalFilesDir(Environment.DIRECTORY_DCIM);
            dir.mkdirs();
            File imageFile = new File(dir, String.format("%s.jpg", new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS", Locale.US).format(new Date())));
            try (FileOutputStream out = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", imageFile.getName(), RequestBody.create(imageFile, MediaType.get("image/jpeg")))
                    .addFormDataPart("type", String.valueOf(mode == FeatureCode.FACE ? 1 : 2))
                    .addFormDataPart("mode", String.valueOf(0))
                    .addFormDataPart("uuid", viewModel.preferences.getSession())
                    .addFormDataPart("lang", viewModel.getLanguage())
                    .addFormDataPart("personGroupId", String.valueOf(viewModel.preferences.getPersonGroupId()))
                    .addFormDataPart("aType", String.valueOf(0))
                    .build();
            viewModel.analyzeImage(body, analyzeMode(mode));
        } catch (Exception e) {
            e.toString();
            isProcessing = false;
            speak(R.string.error_result);
        }
    }

    /**
     * The auto capture button: in the auto caption mode it starts capturing again and again (each
     * capture a while after the last description), or stops it; a mode change stops it too.
     */
    public void onClickAutoCapture(android.view.View view) {
        if (viewModel.selectedMenu.getValue() != FeatureCode.AUTO_CAPTION) {
            return;
        }
        autoCaptionEnabled = !autoCaptionEnabled;
        view.setContentDescription(getString(autoCaptionEnabled ? R.string.text_function_auto_capture_off : R.string.text_function_auto_capture_on));
        if (autoCaptionEnabled) {
            captureFromButton();
        } else {
            delayHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The colour mode: the mean colour of the photo's middle third is named (ColorClassifier: with
     * the colour choice "with shades" the nearest grey shade for a grey, else the nearest colour by
     * hue, saturation and value), shown and read out.
     */
    public void speakColor(Bitmap bitmap) {
        isProcessing = false;
        if (bitmap == null) {
            speak(R.string.error_image);
            return;
        }
        long red = 0, green = 0, blue = 0, count = 0;
        for (int y = bitmap.getHeight() / 3; y < bitmap.getHeight() * 2 / 3; y++) {
            for (int x = bitmap.getWidth() / 3; x < bitmap.getWidth() * 2 / 3; x++) {
                int pixel = bitmap.getPixel(x, y);
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
                count++;
            }
        }
        int color = count == 0 ? bitmap.getPixel(0, 0) : Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
        int name = viewModel.getSavedColor() == 1 ? ColorClassifier.classifyRgb(color) : 0;
        if (name == 0) {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            name = ColorClassifier.classifyHsv(hsv);
        }
        runOnUiThread(new ResultTextUpdater(this, getString(name), false));
    }

    /**
     * The LIGHT mode's sensor: each reading is told as a level of brightness with its lux.
     */
    public final SensorEventListener lightListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float lux = event.values[0];
            int level = lux < 10 ? R.string.text_light_dark : lux < 100 ? R.string.text_light_dim
                    : lux < 1000 ? R.string.text_light_bright : R.string.text_light_very_bright;
            if (level == R.string.text_light_dark && !Boolean.TRUE.equals(disabledFlag)) return;
            runOnUiThread(new ResultTextUpdater(MainActivity.this, getString(R.string.text_light_level, getString(level), Math.round(lux)), false));
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Listens to the light sensor while the LIGHT mode runs (and enable is true); any other mode
     * stops listening.
     */
    public void setLightSensorEnabled(boolean enable) {
        if (!hasLightSensor) {
            return;
        }
        sensorManager.unregisterListener(lightListener);
        if (enable && viewModel.selectedMenu.getValue() == FeatureCode.LIGHT) {
            sensorManager.registerListener(lightListener, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Sets the zoom, 0 to 100 (percent of the lens's range).
     */
    public void setZoomLevel(int level) {
        zoomLevel = level;
        binding.seekBar.setProgress(level);
        if (camera != null) camera.getCameraControl().setLinearZoom(level / 100f);
        updateZoomButtons(level);
    }

    /**
     * Stops the analysis of the current frame; the next frame starts afresh. What is posted on
     * mainHandler stays (a mode chosen by voice posts its capture there just before).
     */
    public void cancelAnalysis() {
        isAnalyzing = false;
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
     * Half a second after a mode change, covers the camera's picture (the light and explore modes,
     * which don't use it) or uncovers it.
     */
    public void showOverlayDelayed(boolean show) {
        binding.overlayLayout.postDelayed(new app.callbacks.OverlayHint(this, show), 500);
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
        return isAppInstalled(packageName);
    }

    /**
     * Offers to install an outside app (a drawer row whose app is missing) from the store.
     */
    public void autoCaptionEnabled(String title, String packageName) {
        showInstallDialog(title, packageName);
    }

    @Override
    protected void onDestroy() {
        if (busTimer != null) {
            busTimer.cancel();
        }
        if (currentTask != null) {
            currentTask.stop();
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        if (executor != null) {
            executor.shutdown();
        }
        setLightSensorEnabled(false);
        if (textRecognizer != null) {
            textRecognizer.close();
        }
        if (dataObserver != null) {
            dataObserver.close();
        }
        if (barcodeScanner != null) {
            barcodeScanner.close();
        }
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    // MainViewCallbacks: what the view model reports back.

    @Override
    public void onInfo(String message) {
        isProcessing = false;
        showMessage(message);
    }

    @Override
    public void onError(String message) {
        isProcessing = false;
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

    /**
     * The server refused the session (NotAuthorized): the screen ends.
     */
    @Override
    public void onCompleted() {
        isProcessing = false;
        finish();
    }

    /**
     * The start-up check found no valid session.
     */
    @Override
    public void showFailure() {
        showMessage(getString(R.string.text_connect_invalid_user));
    }

    /**
     * The first of the server's pop-ups that the member did not ask never to see again, with its
     * link button when it has a link.
     */
    @Override
    public void showPopUp(List<PopUpData> popUps, boolean show) {
        if (!show || popUps == null) {
            return;
        }
        for (PopUpData item : popUps) {
            if (item.getId() == viewModel.preferences.getNoSeeingAgain()) {
                continue;
            }
            View view = getLayoutInflater().inflate(R.layout.d_popup, null);
            ((TextView) view.findViewById(R.id.tvTitle)).setText(item.getTitle());
            ((TextView) view.findViewById(R.id.tvDesc)).setText(item.getDesc());
            TextView link = view.findViewById(R.id.btnLink);
            link.setVisibility(TextUtils.isEmpty(item.getUrl()) ? View.GONE : View.VISIBLE);
            link.setText(item.getBtnText());
            link.setOnClickListener(new ShareLinkClickListener(this, item));
            view.findViewById(R.id.btnConfirm).setOnClickListener(
                    new DialogConfirmListener(this, view.findViewById(R.id.cbNoSee), item));
            alertDialog2 = new AlertDialog.Builder(this, R.style.dialogAlertTheme).setView(view).show();
            return;
        }
    }

    @Override
    public void onListLoaded(List<CurrencyData> data) {
    }

    /**
     * The ISBN search's answer (a book's barcode, ShareIntentClickListener): the book's title and
     * author are shown and read out, or that no book was found.
     */
    @Override
    public void onItemsLoaded(List<IsbnData> data) {
        isDialogOpen = false;
        String text = data == null || data.isEmpty() ? getString(R.string.text_recognition_isbn_empty)
                : getString(R.string.text_recognition_isbn_book, data.get(0).getTitleInfo(), data.get(0).getAuthorInfo());
        runOnUiThread(new ResultTextUpdater(this, text, false));
    }

    /**
     * The arrival times at the chosen stop (StatusPollTask): its routes are kept for the bus number
     * mode's check, and each route's next bus is shown and read out.
     */
    @Override
    public void onRecordsLoaded(ArrayList<LocationData> data) {
        historyItems.clear();
        historyItems.addAll(data);
        ArrayList<String> arrivals = new ArrayList<>();
        for (LocationData route : data) {
            arrivals.add(route.getBusStationInfo(this));
        }
        if (detectResult != null && !arrivals.isEmpty()) {
            runOnUiThread(new ResultTextUpdater(this, getString(R.string.text_bus_station_routes, detectResult.getNodeNm(), TextUtils.join(", ", arrivals)), false));
        }
    }

    /**
     * The bus modes' stop: its routes are asked for (/api/v1/bus/stop/routes), and their arrival
     * times now and every BUS_POLL_INTERVAL (/routes/time, StatusPollTask) while the screen lives.
     */
    public void chooseBusStop(BusStopData stop) {
        detectResult = stop;
        viewModel.loadBusStopRoutes(stop.getCityCode(), stop.getNodeId(), stop.getNodeNo());
        if (busTimer != null) {
            busTimer.cancel();
        }
        busTimer = new Timer();
        busTimer.schedule(new StatusPollTask(this), 0, BUS_POLL_INTERVAL);
    }

    /**
     * Whether the speech engine is speaking: busy holds back a live mode's next result.
     */
    public void updateSpeechState() {
        busy = ttsReady && textToSpeech.isSpeaking();
    }

    /** The same check under the names that the bus, chair and ramen listeners call. */
    public void ensureSpeechReady() {
        updateSpeechState();
    }

    public void prepareSpeech() {
        updateSpeechState();
    }

    public void updateBusyState() {
        updateSpeechState();
    }

    /**
     * The explore mode's kind (the view model's explore choice: 1 money, 2 clothing colour, 3 ramen,
     * any other the objects) becomes the capture category, and its task runs. The money kind finds
     * the notes as the money mode does; the others name what the image classifier of their model
     * sees; the ramen kind tells the ramen model's names as they are (DenylistImageClassifierTask).
     */
    public void setModeByType(int value) {
        if (currentTask != null) {
            currentTask.stop();
        }
        AppConfig config = viewModel.preferences;
        switch (value) {
            case 1:
                captureCategory = RecognitionType.CURRENCY;
                currentTask = new CurrencyDetectionTask(this);
                break;
            case 2:
                captureCategory = RecognitionType.CLOTHING_COLOR;
                currentTask = new ImageClassifierTask(this, config.getClothingModel());
                break;
            case 3:
                captureCategory = RecognitionType.RAMEN;
                currentTask = new DenylistImageClassifierTask(this, config.getKoreanRamenModel());
                break;
            default:
                captureCategory = RecognitionType.OBJECT;
                currentTask = new ImageClassifierTask(this, config.getObjectModel());
                break;
        }
        isClassifierReady = currentTask != null;
    }

    /**
     * The explore kind's task again, on the model kept now (a new currency or clothing colour model
     * from the server: ChangeObserver, ConfigObserver).
     */
    public void restartDetection() {
        setModeByType(captureCategory.code - 2);
    }

    /** The speech language back to the app's language (an explore kind may have changed it). */
    public void applyDefaultLanguage() {
        if (ttsReady) {
            textToSpeech.setLanguage(new Locale(viewModel.getLanguage()));
        }
    }

    /** Speaks a live mode's result now. */
    public void speakDirect(String text) {
        speak(spokenNumbers(text));
    }

    /**
     * The advert that MenuViewModel.pickRandomSchedule picked (null for none) goes into a new exit
     * dialog (alertDialog): its picture, or its video on the player, with the link button to its
     * address. Without an advert the dialog only asks.
     */
    @Override
    public void onDetailLoaded(AdData data) {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                .setMessage(R.string.text_exit_message)
                .setNegativeButton(android.R.string.cancel, new app.callbacks.DismissClickListener4(this));
        View view = getLayoutInflater().inflate(R.layout.d_advertise, null);
        androidx.appcompat.widget.AppCompatImageView image = view.findViewById(R.id.ivAdvertise);
        androidx.appcompat.widget.AppCompatButton link = view.findViewById(R.id.btnAdvertiseLink);
        playerView = view.findViewById(R.id.vAdvertisePlayer);
        if (data == null) {
            playerView.setVisibility(View.GONE);
            builder.setPositiveButton(R.string.text_exit, new app.callbacks.ExitDialogClickListener(this));
        } else {
            if (data.getType() == ADVERT_VIDEO) {
                image.setVisibility(View.GONE);
                exoPlayer = new ExoPlayer.Builder(this).build();
                exoPlayer.setVideoSurfaceView((android.view.SurfaceView) playerView);
                exoPlayer.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(data.getUrl()));
                exoPlayer.prepare();
            } else {
                playerView.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                image.setContentDescription(data.getContents());
                com.bumptech.glide.Glide.with(this).load(data.getUrl()).into(image);
            }
            link.setVisibility(View.VISIBLE);
            link.setOnClickListener(new app.callbacks.OpenUrlClickListener(this, data));
            builder.setView(view).setPositiveButton(R.string.text_exit, new app.callbacks.FinishClickListener(this));
        }
        alertDialog = builder.create();
        alertDialog.setOnShowListener(new app.callbacks.DialogShowListener3(this, link, image));
    }

    @Override
    public void onRecordsRefreshed(ArrayList<LocationData> data) {
        historyItems.clear();
        historyItems.addAll(data);
    }

    @Override
    public void onListUpdated(List<?> data, boolean clearBeforeAdd) {
    }

    /**
     * The member's quota (loadQuota, as the drawer opens), told in the drawer as my page tells it:
     * what is left of the month's quota.
     */
    @Override
    public void onSummaryLoaded(QuotaStatus data) {
        ((TextView) binding.navigationMenu.findViewById(R.id.tvQuota)).setText(getString(R.string.text_my_page_quota,
                Math.max(0, viewModel.quotaTotal - viewModel.quotaUsed), viewModel.quotaTotal));
    }

    @Override
    public void onTokenReceived(String token) {
        showMessage(token);
    }

    @Override
    public void onCodeReceived(String code) {
    }

    /**
     * The AI mode's result (DetailViewCallback): the text read, the faces and the scene, and the
     * time taken. The one that the result tabs pick (the scene unless text or faces is chosen) is
     * shown and read out.
     */
    @Override
    public void onRegistrationRequested(String ocr, String face, String caption, InputSource source, String elapsedTime) {
        isProcessing = false;
        ocrResult = ocr;
        faceResult = face;
        captionResult = caption;
        String text = binding.radioButton4.isChecked() ? ocr : binding.radioButton3.isChecked() ? face : caption;
        runOnUiThread(new ResultTextUpdater(this, text, false));
    }

    /**
     * A one-mode result (SubmitCallbackAdapter): the text read, the faces or the description, and
     * the time taken. Text (and a document's) and faces open the result screen with the photo
     * (DetailViewActivity, which shows and reads them; in the auto text mode with the note auto-save
     * choice on, data3, it saves the text as a note); a description is shown and read out here.
     */
    @Override
    public void onAccountSubmitted(String name, String phone, FeatureCode mode, InputSource source, String group) {
        isProcessing = false;
        if (mode == FeatureCode.CAPTION) {
            runOnUiThread(new ResultTextUpdater(this, name, false));
            if (autoCaptionEnabled && viewModel.selectedMenu.getValue() == FeatureCode.AUTO_CAPTION) {
                delayHandler.postDelayed(this::captureFromButton, AUTO_CAPTION_INTERVAL);
            }
            return;
        }
        FeatureCode type = mode == FeatureCode.FACE ? FeatureCode.FACE : FeatureCode.OCR;
        Intent intent = new Intent(this, tuat.kr.sullivan.view.ui.detailview.DetailViewActivity.class);
        intent.putExtra("data1", new app.model.CaptureModel(type == FeatureCode.OCR ? name : "", type == FeatureCode.FACE ? name : "", "", capturePath));
        intent.putExtra("data2", type.code);
        intent.putExtra("data3", viewModel.selectedMenu.getValue() == FeatureCode.AUTO_OCR && viewModel.getSavedAutoSaveNote() == 1);
        startActivityForResult(intent, 1104);
    }

    @Override
    public void onTagSelected(String tag) {
    }

    /** The quota was donated (donateQuota): thanked as my page thanks, and the quota loaded again. */
    @Override
    public void onRefresh() {
        showMessage(R.string.text_pdf_quota_donation_success);
        viewModel.loadQuota();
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

    // Exit dialog, capture feedback, voice settings

    /** The exit dialog (onDetailLoaded builds it, PopupRunnable kind 0 shows it). */
    public AlertDialog alertDialog;
    /** The exit dialog's advert video (a SurfaceView that exoPlayer draws on). */
    public View playerView;
    /** The advert type whose address is a video; any other is a picture. */
    public static final int ADVERT_VIDEO = 2;

    /** The buzz of a capture with the processing sound off (VibrationTask; ViewResetTask kind 1 ends it). */
    public android.os.Vibrator vibrator;
    public final long[] vibratePattern = new long[]{10, 200, 10, 200, 10, 200};
    /** The processing sound (soundResId) while a capture works. */
    public android.media.MediaPlayer mediaPlayer;

    /** The notices of the voice settings: text in view (notify_letter), a face in view (notify_face), too dark (notify_light). */
    public Boolean enabledFlag = Boolean.TRUE;
    public Boolean autoDetectEnabled = Boolean.TRUE;
    public Boolean disabledFlag = Boolean.FALSE;

    /** Back: the voice overlay first; else the exit dialog asks. */
    @Override
    public void onBackPressed() {
        if (!handleBackPress()) {
            showExitDialog();
        }
    }

    /** Asks whether to exit, with an advert of the start-up check's schedules that runs now. */
    public void showExitDialog() {
        viewModel.pickRandomSchedule();
        new app.callbacks.PopupRunnable(this, 0).run();
    }

    /** The voice settings that the main screen follows: the processing sound and the notices. */
    public void observeVoiceSettings() {
        viewModel.preferences.getProcessingSoundName().observe(this, new app.viewdelegate.StateObserver(this, 1));
        viewModel.preferences.getNotifyLetter().observe(this, new app.callbacks.PrimaryFlagObserver(this));
        viewModel.preferences.getNotifyFace().observe(this, new app.callbacks.SecondaryFlagObserver(this));
        viewModel.preferences.getNotifyLight().observe(this, new app.callbacks.LightModeObserver(this));
    }

    /**
     * While a capture works: the processing sound plays (as the result screen's camera plays it),
     * or with the sound off the phone buzzes; the sound stops once the capture has ended.
     */
    public void startCaptureFeedback() {
        if (tuat.kr.sullivan.App.getBoolean("processing_sound", true)) {
            try {
                mediaPlayer = android.media.MediaPlayer.create(this, soundResId);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            } catch (Exception e) {
                e.toString();
            }
            binding.iconImage3.postDelayed(captureSoundStop, 200);
        } else {
            vibrator = (android.os.Vibrator) getSystemService(VIBRATOR_SERVICE);
            runOnUiThread(new app.callbacks.VibrationTask(this));
        }
    }

    /** Stops the processing sound once the capture's result or error has come (isProcessing cleared). */
    public final Runnable captureSoundStop = new Runnable() {
        @Override
        public void run() {
            if (isProcessing) {
                binding.iconImage3.postDelayed(this, 200);
            } else if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    };

    /** The text mode: text coming into view (after frames without it) is told, with that notice on. */
    public void notifyLetter(String before, String now) {
        if (Boolean.TRUE.equals(enabledFlag) && before.isEmpty() && !now.isEmpty()
                && viewModel.selectedMenu.getValue() == FeatureCode.OCR) {
            runOnUiThread(new ResultTextUpdater(this, getString(R.string.text_notify_letter_in_view), false));
        }
    }

    /**
     * A live mode's frame task: a frame that comes while the task is stopped, or still busy with
     * the last one, is dropped; otherwise its picture, with its rotation, goes to analyze.
     */
    public abstract static class FrameTask implements Detector, ImageAnalysis.Analyzer {
        public boolean stopped;

        /** Whether the last frame is still being looked at. */
        public boolean busy() {
            return false;
        }

        public abstract void analyze(Bitmap bitmap, int rotation);

        @Override
        public final void analyze(ImageProxy image) {
            if (stopped || busy()) {
                image.close();
                return;
            }
            Bitmap bitmap = image.toBitmap();
            int rotation = image.getImageInfo().getRotationDegrees();
            image.close();
            analyze(bitmap, rotation);
        }

        @Override
        public void stop() {
            stopped = true;
        }
    }

    /**
     * The text and auto text modes: each frame (one at a time) is read by the text recognizer; in
     * the auto text mode a text that holds still over two frames (80% alike) is captured.
     */
    public final class TextRecognitionTask extends FrameTask {
        public final MainActivity activity;
        /** The text of the last frame read. */
        public String frameText = "";

        public TextRecognitionTask(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean busy() {
            return activity.isAnalyzing || activity.isProcessing;
        }

        @Override
        public void analyze(Bitmap bitmap, int rotation) {
            activity.isAnalyzing = true;
            activity.textRecognizer.process(InputImage.fromBitmap(bitmap, rotation)).addOnCompleteListener(task -> {
                activity.isAnalyzing = false;
                if (stopped) {
                    return;
                }
                String text = task.isSuccessful() ? task.getResult().getText().trim() : "";
                if (text.isEmpty()) {
                    activity.noTextFrameCount++;
                } else {
                    activity.noTextFrameCount = 0;
                    if (activity.viewModel.selectedMenu.getValue() == FeatureCode.AUTO_OCR && !activity.isProcessing
                            && similarity(text, frameText) >= 0.8 && activity.inFront()) {
                        activity.captureFromButton();
                    }
                }
                activity.notifyLetter(frameText, text);
                frameText = text;
            });
        }
    }

    /**
     * The face mode, on the front camera: each frame (one at a time) goes to the face detector,
     * and a face found is told where it lies in the picture, so that the user can centre it.
     */
    public final class FaceDetectionTask extends FrameTask {
        public final MainActivity activity;

        public FaceDetectionTask(MainActivity activity) {
            this.activity = activity;
            if (activity.lensFacing != 0) {
                activity.lensFacing = 0;
                activity.viewModel.frontCamera.postValue(Boolean.TRUE);
                activity.bindCamera(false);
            }
        }

        @Override
        public boolean busy() {
            return activity.isAnalyzing || activity.isProcessing;
        }

        @Override
        public void analyze(Bitmap bitmap, int rotation) {
            activity.isAnalyzing = true;
            activity.dataObserver.process(InputImage.fromBitmap(bitmap, rotation)).addOnCompleteListener(task -> {
                activity.isAnalyzing = false;
                activity.isFaceMode = task.isSuccessful() && !task.getResult().isEmpty();
                if (stopped || !activity.isFaceMode || !Boolean.TRUE.equals(activity.autoDetectEnabled)) {
                    return;
                }
                Face face = task.getResult().get(0);
                boolean turned = rotation == 90 || rotation == 270;
                float x = face.getBoundingBox().exactCenterX() / (turned ? bitmap.getHeight() : bitmap.getWidth());
                float y = face.getBoundingBox().exactCenterY() / (turned ? bitmap.getWidth() : bitmap.getHeight());
                int hint = x < 0.33f ? R.string.text_face_position_left : x > 0.67f ? R.string.text_face_position_right
                        : y < 0.33f ? R.string.text_face_position_top : y > 0.67f ? R.string.text_face_position_bottom
                        : R.string.text_face_position_center;
                activity.runOnUiThread(new ResultTextUpdater(activity, activity.getString(hint), false));
            });
        }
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

    /**
     * The appliance QR mode: each frame (one at a time) goes to the barcode scanner; of the codes
     * found, the widest, then the one nearest the middle, is taken (BoundsComparator) and boxed on
     * the overlay with its value (BarcodeGraphic). A code that
     * names an appliance (an ApplianceType's name in its text, e.g. WASHER) opens the appliance
     * dialog (ShowDialogRunnable), unless the user said it is not that appliance; any other code is
     * read out in a dialog that offers what its kind allows (ShareIntentClickListener: a book's
     * ISBN is searched). A code just shown is not shown again until another code is seen.
     */
    public final class QrCodeTask extends FrameTask {
        public final MainActivity activity;

        public QrCodeTask(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean busy() {
            return activity.isAnalyzing || activity.isDialogOpen;
        }

        @Override
        public void analyze(Bitmap bitmap, int rotation) {
            activity.isAnalyzing = true;
            activity.previewSize = new Size(bitmap.getWidth(), bitmap.getHeight());
            activity.barcodeScanner.process(InputImage.fromBitmap(bitmap, 0)).addOnCompleteListener(task -> {
                activity.isAnalyzing = false;
                if (stopped || activity.isDialogOpen || !task.isSuccessful() || task.getResult().isEmpty()) {
                    activity.signalSearch(!stopped && !activity.isDialogOpen);
                    return;
                }
                activity.signalSearch(false);
                List<Barcode> codes = new ArrayList<>(task.getResult());
                codes.sort(new app.callbacks.BoundsComparator(this));
                Barcode code = codes.get(0);
                tuat.kr.sullivan.utils.mlkit.GraphicOverlay overlay = activity.binding.graphicOverlay;
                overlay.clearGraphics();
                overlay.setImageSourceInfo(bitmap.getWidth(), bitmap.getHeight(), false);
                overlay.addGraphic(new tuat.kr.sullivan.utils.mlkit.BarcodeGraphic(overlay, code));
                if (code.getRawValue().equals(activity.lastBarcode)) {
                    return;
                }
                activity.lastBarcode = code.getRawValue();
                ApplianceType type = applianceOf(code.getRawValue());
                ArrayList<String> links = linksOf(code);
                if (type == ApplianceType.NONE && !links.isEmpty()) {
                    activity.showUrlListDialog(links);
                } else if (type == ApplianceType.NONE) {
                    activity.showCodeDialog(code);
                } else if (!activity.detectionResults.contains(new ExcludeHomeAppliance(type))) {
                    activity.runOnUiThread(new ShowDialogRunnable(new ApplianceResultTask(activity, type), null, 1));
                }
            });
        }

        /** The appliance whose type's name the code's text holds, NONE for another code. */
        public ApplianceType applianceOf(String value) {
            for (ApplianceType type : ApplianceType.values()) {
                if (type != ApplianceType.NONE && value.toUpperCase(Locale.ROOT).matches(".*\\b" + type.name() + "\\b.*")) {
                    return type;
                }
            }
            return ApplianceType.NONE;
        }

        /** The links in a code's text; none for a code that is a link itself (its dialog opens it). */
        public ArrayList<String> linksOf(Barcode code) {
            ArrayList<String> links = new ArrayList<>();
            // An e-mail address's domain is no web link: the addresses are taken out first.
            java.util.regex.Matcher matcher = android.util.Patterns.WEB_URL.matcher(android.util.Patterns.EMAIL_ADDRESS.matcher(code.getRawValue()).replaceAll(" "));
            while (code.getValueType() != Barcode.TYPE_URL && matcher.find()) {
                links.add(matcher.group());
            }
            return links;
        }
    }

    /** An appliance whose code was read, for its dialog (ShowDialogRunnable, kind 1). */
    public static final class ApplianceResultTask {
        public final MainActivity activity;
        public final ApplianceType applianceType;

        public ApplianceResultTask(MainActivity activity, ApplianceType applianceType) {
            this.activity = activity;
            this.applianceType = applianceType;
        }
    }

    /**
     * A code that names no appliance: its value is read out in a dialog whose OK does what the
     * code's kind offers (ShareIntentClickListener), a book's ISBN being searched.
     */
    public void showCodeDialog(Barcode code) {
        isDialogOpen = true;
        int type = code.getValueType();
        speak(code.getDisplayValue());
        new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                .setCancelable(false)
                .setMessage(code.getDisplayValue())
                .setPositiveButton(type == Barcode.TYPE_ISBN ? R.string.text_recognition_isbn_search : android.R.string.ok,
                        new app.callbacks.ShareIntentClickListener(this, type, code))
                .setNegativeButton(android.R.string.cancel, new app.callbacks.ResetFlagsClickListener(this))
                .show();
    }

    /**
     * A code whose text holds links: they are listed (QrResultAdapter, each row saying whether it
     * is a SmartThings or a website link), and the one picked is opened (UrlItemClickListener).
     * As the list shows, listening and speech stop, and with a screen reader on the list takes the
     * focus and its first row is read (DialogShowListener2).
     */
    public void showUrlListDialog(ArrayList<String> links) {
        isDialogOpen = true;
        app.adapter.QrResultAdapter adapter = new app.adapter.QrResultAdapter(this, links);
        alertDialog2 = new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                .setAdapter(adapter, new app.callbacks.UrlItemClickListener(this, adapter))
                .setNegativeButton(android.R.string.cancel, new app.callbacks.ResetFlagsClickListener(this))
                .create();
        alertDialog2.setOnShowListener(new app.callbacks.DialogShowListener2(this));
        alertDialog2.show();
    }

    /** Shows a text and reads it out after what is being said (the mode's name), a moment later. */
    public void postResultWithDelay(String text) {
        delayHandler.postDelayed(new ResultTextUpdater(this, text, true), 1000);
    }

    /** The running mode's task. */
    public Detector getProcessor() {
        return currentTask;
    }

    /** No frame is read while a dialog waits (resumeAfterDialog). */
    public void pauseDetection() {
        isDialogOpen = true;
    }

    public void stopSpeech() {
        textToSpeech.stop();
    }

    /** The frame being read is let go. */
    public void resetRecognition() {
        isAnalyzing = false;
    }

    public void stopAudioRecording() {
        isRecordingVoice = false;
    }

    /** Stops what the player plays (a mode change, a dialog). */
    public void stopPlayer() {
        exoPlayer.stop();
    }

    /** After an appliance dialog: frames are read again, by a new task in the appliance QR mode. */
    public void resumeAfterDialog() {
        isDialogOpen = false;
        isAnalyzing = false;
        if (viewModel.selectedMenu.getValue() == FeatureCode.SAMSUNG_QR) {
            currentTask = new QrCodeTask(this);
        }
    }

    /** Opens the appliance list; in pick mode the appliance chosen comes back (onActivityResult). */
    public void openHomeAppliances(boolean pick) {
        Intent intent = new Intent(this, tuat.kr.sullivan.view.ui.home.appliances.HomeAppliancesActivity.class);
        intent.putExtra("data1", pick);
        startActivityForResult(intent, REQUEST_APPLIANCE);
    }

    /**
     * The appliance picked from the list is told as the appliance dialog's OK tells it; the object
     * chosen is looked for; the bus stop chosen gives its routes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OBJECT && resultCode == RESULT_OK && data != null) {
            handleObjectFind(data.getStringExtra("result"));
        }
        if (requestCode == REQUEST_BUS_STATION && resultCode == RESULT_OK && data != null) {
            BusStopData stop = data.getParcelableExtra("result");
            if (stop != null) {
                chooseBusStop(stop);
            }
        }
        if (requestCode == REQUEST_FUNCTION && resultCode == RESULT_OK && data != null) {
            onFunctionChosen(data.getIntExtra("finish", -1));
        }
        if (requestCode == REQUEST_APPLIANCE) {
            resumeAfterDialog();
            if (resultCode == RESULT_OK && data != null) {
                int code = data.getIntExtra("data", -1);
                for (ApplianceType type : ApplianceType.values()) {
                    if (type.code == code && type != ApplianceType.NONE) {
                        new app.callbacks.ApplianceAddClickListener(this, type).onClick(applianceDialog, 0);
                    }
                }
            }
        }
        if (requestCode == REQUEST_MY_PAGE || requestCode == REQUEST_SETTINGS) {
            onPageResult(requestCode, resultCode, data);
        }
    }

    /** A Wi-Fi code's network is suggested to the system. */
    public void connectToWifi(String ssid, String password) {
        android.net.wifi.WifiNetworkSuggestion.Builder builder = new android.net.wifi.WifiNetworkSuggestion.Builder().setSsid(ssid);
        if (!TextUtils.isEmpty(password)) {
            builder.setWpa2Passphrase(password);
        }
        ((android.net.wifi.WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE))
                .addNetworkSuggestions(java.util.Collections.singletonList(builder.build()));
    }

    /** The object list (ObjectActivity): the object chosen there comes back (onActivityResult). */
    public void onClickObjects(View view) {
        startActivityForResult(new Intent(this, tuat.kr.sullivan.view.ui.object.ObjectActivity.class), REQUEST_OBJECT);
    }

    /**
     * The find-object mode's target, a name of R.array.tflite_object (or find_all_items, everything
     * around): what is looked for is told and reported to the server's statistics
     * (StateOrActivityRunnable), and the object detector starts on the frames.
     */
    public void handleObjectFind(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        currentObjectName = name;
        String label = getString(getResourceId(name, "string"));
        speak(getString(R.string.text_detect_find_object, label));
        new app.dispatch.StateOrActivityRunnable(1, this, name, label).run();
        if (currentTask != null) {
            currentTask.stop();
        }
        currentTask = new ObjectDetectorTask(this, "find_all_items".equals(name));
    }

    /** A resource's id by its name and type (0 when there is none). */
    public int getResourceId(String name, String type) {
        return getResources().getIdentifier(name, type, getPackageName());
    }

    /**
     * Where a box lies across the preview, by the third of the overlay's width that its middle is
     * in (the box in the frame's pixels, scaled by the overlay's factor).
     */
    public static String getObjectLocationText(MainActivity activity, android.graphics.RectF box, float scale) {
        float x = box.centerX() * scale / Math.max(1, activity.binding.graphicOverlay.getWidth());
        return activity.getString(x < 0.33f ? R.string.text_object_position_left : x > 0.67f
                ? R.string.text_object_position_right : R.string.text_object_position_center);
    }

    /**
     * The find-object mode: each frame goes to MediaPipe's object detector in its live-stream mode;
     * its results come to DetectionResultListener, which tells the objects found and where.
     */
    public final class ObjectDetectorTask extends FrameTask {
        public final MainActivity activity;
        /** Everything around is told by name only; a chosen object is told with its place. */
        public final boolean isFindAll;
        public final ObjectDetector objectDetector;

        public ObjectDetectorTask(MainActivity activity, boolean isFindAll) {
            this.activity = activity;
            this.isFindAll = isFindAll;
            objectDetector = ObjectDetector.createFromOptions(activity, ObjectDetector.ObjectDetectorOptions.builder()
                    .setBaseOptions(BaseOptions.builder().setModelAssetPath(activity.viewModel.preferences.getObjectModel()).build())
                    .setRunningMode(RunningMode.LIVE_STREAM)
                    .setMaxResults(5)
                    .setScoreThreshold(0.5f)
                    .setResultListener(new app.callbacks.DetectionResultListener(this))
                    .build());
        }

        @Override
        public void analyze(Bitmap bitmap, int rotation) {
            objectDetector.detectAsync(new BitmapImageBuilder(bitmap).build(), android.os.SystemClock.uptimeMillis());
        }

        @Override
        public void stop() {
            super.stop();
            objectDetector.close();
        }
    }

    /**
     * The bus mode: the object detector (MediaPipe, the bus model) finds a bus in each frame (one
     * at a time), the image classifier names the bus in its box, and a new name is read out
     * (BusDetectionResultListener).
     */
    public class DetectorClassifierAnalyzer extends FrameTask {
        public final MainActivity activity;
        public ObjectDetector objectDetector;
        public ImageClassifier imageClassifier;
        /** The frame being looked at. */
        public Bitmap cachedBitmap;
        public String lastLabel;
        /** True from a frame's start until its result was handled. */
        public boolean processing;
        public float scaleX;
        public float scaleY;

        public DetectorClassifierAnalyzer(MainActivity activity) {
            this.activity = activity;
            loadModels();
        }

        public void loadModels() {
            AppConfig config = activity.viewModel.preferences;
            if (objectDetector == null) {
                objectDetector = ObjectDetector.createFromOptions(activity, ObjectDetector.ObjectDetectorOptions.builder()
                        .setBaseOptions(BaseOptions.builder().setModelAssetPath(config.getBusDetectModel()).build())
                        .setRunningMode(RunningMode.LIVE_STREAM).setResultListener(new BusDetectionResultListener(this)).build());
            }
            if (imageClassifier == null) {
                imageClassifier = ImageClassifier.createFromOptions(activity, ImageClassifier.ImageClassifierOptions.builder()
                        .setBaseOptions(BaseOptions.builder().setModelAssetPath(config.getBusModel()).build()).build());
            }
        }

        @Override
        public boolean busy() {
            return processing;
        }

        @Override
        public void analyze(Bitmap bitmap, int rotation) {
            processing = true;
            cachedBitmap = bitmap;
            objectDetector.detectAsync(new BitmapImageBuilder(cachedBitmap).build(), System.currentTimeMillis());
        }

        @Override
        public void stop() {
            super.stop();
            objectDetector.close();
            imageClassifier.close();
        }
    }

    /** The bus mode's task under the name that DetectTypeObserver gives it. */
    public final class BusDetectionTask extends DetectorClassifierAnalyzer {
        public BusDetectionTask(MainActivity activity) {
            super(activity);
        }
    }

    /**
     * The bus number modes' base (TextResultListener): the number read on a bus is told, any
     * number, or once a stop is chosen (detectResult) only the numbers of its routes
     * (historyItems).
     */
    public class BusDetector extends FrameTask {
        public final MainActivity activity;
        /** The number told last; the same number isn't told again. */
        public String lastText;
        /** Cleared when a number panel's text was read (TextResultListener). */
        public boolean running;

        public BusDetector(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void analyze(Bitmap bitmap, int rotation) {
        }
    }

    /**
     * The bus number mode: the object detector (MediaPipe, the bus number model) finds a bus and
     * its number panel in each frame (one at a time, BusDetectionResultListener2), and the panel
     * is read by the text recognizer (TextResultListener).
     */
    public final class DetectorAnalyzer extends BusDetector {
        public final MainActivity outer;
        public ObjectDetector objectDetector;
        public TextRecognizer recognizer;
        /** The frame being looked at. */
        public Bitmap latestBitmap;
        /** Cleared when a frame needed no reading (BusDetectionResultListener2). */
        public boolean isRunning;
        public float scaleX;
        public float scaleY;

        public DetectorAnalyzer(MainActivity activity) {
            super(activity);
            outer = activity;
            loadModels();
        }

        public void loadModels() {
            if (objectDetector == null) {
                objectDetector = ObjectDetector.createFromOptions(activity, ObjectDetector.ObjectDetectorOptions.builder()
                        .setBaseOptions(BaseOptions.builder().setModelAssetPath(activity.viewModel.preferences.getBusNumberModel()).build())
                        .setRunningMode(RunningMode.LIVE_STREAM).setResultListener(new BusDetectionResultListener2(this)).build());
            }
            recognizer = activity.textRecognizer;
        }

        /** A frame is looked at once both listeners are done with the last one (or either had nothing to do). */
        @Override
        public boolean busy() {
            return isRunning && running;
        }

        @Override
        public void analyze(Bitmap bitmap, int rotation) {
            isRunning = true;
            running = true;
            latestBitmap = bitmap;
            objectDetector.detectAsync(new BitmapImageBuilder(latestBitmap).build(), System.currentTimeMillis());
        }
    }

    /**
     * The money mode: the object detector (MediaPipe, the currency model) finds the banknotes in
     * each frame; a note of the currency looked for (moneyNames: its labels, each the name of the
     * string that tells its value) is told with its place, another one as not of that currency
     * (ObjectDetectionResultListener).
     */
    public class MoneyAnalyzer extends FrameTask {
        public final MainActivity activity;
        public ObjectDetector objectDetector;
        public final List<String> moneyNames;
        /** The currency looked for. */
        public final String moneyContent;

        public MoneyAnalyzer(MainActivity activity) {
            this.activity = activity;
            moneyNames = java.util.Arrays.asList(activity.getResources().getStringArray(R.array.money_labels));
            moneyContent = activity.getResources().getStringArray(R.array.function_currency)[0];
            objectDetector = ObjectDetector.createFromOptions(activity, ObjectDetector.ObjectDetectorOptions.builder()
                    .setBaseOptions(BaseOptions.builder().setModelAssetPath(activity.viewModel.preferences.getCurrencyModel()).build())
                    .setRunningMode(RunningMode.LIVE_STREAM).setResultListener(new ObjectDetectionResultListener(this)).build());
        }

        @Override
        public void analyze(Bitmap bitmap, int rotation) {
            objectDetector.detectAsync(new BitmapImageBuilder(bitmap).build(), System.currentTimeMillis());
        }

        @Override
        public void stop() {
            super.stop();
            objectDetector.close();
        }
    }

    /** The money mode's task under the name that DetectTypeObserver gives it. */
    public final class CurrencyDetectionTask extends MoneyAnalyzer {
        public CurrencyDetectionTask(MainActivity activity) {
            super(activity);
        }
    }

    /**
     * The explore mode's objects and clothing colour: each frame goes to the image classifier of
     * the kind's model, and the names of what it sees are told (ClassificationResultListener).
     */
    public final class ImageClassifierTask extends FrameTask {
        public final MainActivity activity;
        public final ImageClassifier imageClassifier;

        public ImageClassifierTask(MainActivity activity, String model) {
            this.activity = activity;
            imageClassifier = ImageClassifier.createFromOptions(activity, ImageClassifier.ImageClassifierOptions.builder()
                    .setBaseOptions(BaseOptions.builder().setModelAssetPath(model).build())
                    .setRunningMode(RunningMode.LIVE_STREAM).setResultListener(new ClassificationResultListener(this)).build());
        }

        @Override
        public void analyze(Bitmap bitmap, int rotation) {
            imageClassifier.classifyAsync(new BitmapImageBuilder(bitmap).build(), System.currentTimeMillis());
        }

        @Override
        public void stop() {
            super.stop();
            imageClassifier.close();
        }
    }

    /**
     * The ramen explore: the ramen model's image classifier (MediaPipe) looks at each frame, and
     * the names that it gives, as the model spells them, are told (ClassifierResultListener,
     * keyword.ResultRunnable kind 2).
     */
    public final class DenylistImageClassifierTask extends FrameTask {
        public final MainActivity activity;
        public final ImageClassifier imageClassifier;

        public DenylistImageClassifierTask(MainActivity activity, String model) {
            this.activity = activity;
            imageClassifier = ImageClassifier.createFromOptions(activity, ImageClassifier.ImageClassifierOptions.builder()
                    .setBaseOptions(BaseOptions.builder().setModelAssetPath(model).build())
                    .setRunningMode(RunningMode.LIVE_STREAM).setResultListener(new app.callbacks.ClassifierResultListener(this)).build());
        }

        @Override
        public void analyze(Bitmap bitmap, int rotation) {
            imageClassifier.classifyAsync(new BitmapImageBuilder(bitmap).build(), System.currentTimeMillis());
        }

        @Override
        public void stop() {
            super.stop();
            imageClassifier.close();
        }
    }

    /**
     * The chair mode: the object detector (MediaPipe, the object model) finds the chairs in each
     * frame (one at a time), and the pose landmarker tells whether someone sits on one: a
     * shoulder or hip inside its box (ChairDetectionResultListener).
     */
    public class ChairDetector extends FrameTask {
        public final MainActivity activity;
        public ObjectDetector objectDetector;
        public PoseLandmarker poseLandmarker;
        /** The frame being looked at. */
        public Bitmap bitmap;
        /** True from a frame's start until its result was handled. */
        public boolean running;

        public ChairDetector(MainActivity activity) {
            this.activity = activity;
            loadModels();
        }

        public void loadModels() {
            if (objectDetector == null) {
                objectDetector = ObjectDetector.createFromOptions(activity, ObjectDetector.ObjectDetectorOptions.builder()
                        .setBaseOptions(BaseOptions.builder().setModelAssetPath(activity.viewModel.preferences.getObjectModel()).build())
                        .setRunningMode(RunningMode.LIVE_STREAM).setResultListener(new ChairDetectionResultListener(this)).build());
            }
            if (poseLandmarker == null) {
                poseLandmarker = PoseLandmarker.createFromOptions(activity, PoseLandmarker.PoseLandmarkerOptions.builder()
                        .setBaseOptions(BaseOptions.builder().setModelAssetPath(POSE_MODEL).build()).build());
            }
        }

        @Override
        public boolean busy() {
            return running;
        }

        @Override
        public void analyze(Bitmap frame, int rotation) {
            running = true;
            bitmap = frame;
            objectDetector.detectAsync(new BitmapImageBuilder(bitmap).build(), System.currentTimeMillis());
        }

        @Override
        public void stop() {
            super.stop();
            objectDetector.close();
            poseLandmarker.close();
        }
    }

    /** The chair mode's task under the name that DetectTypeObserver gives it. */
    public final class ChairDetectionTask extends ChairDetector {
        public ChairDetectionTask(MainActivity activity) {
            super(activity);
        }
    }

    // Function buttons, photo thumbnail, camera on resume

    /** Request code of the function option picker (FunctionActivity); it answers "finish" = the function's code. */
    public static final int REQUEST_FUNCTION = 1108;
    /** Request code of the gallery; it answers "data1" = whether pictures were deleted. */
    public static final int REQUEST_GALLERY = 1109;

    /**
     * Each function button (the binding's shortcut that shows its function's choice) opens the
     * option picker of its function. The photo button shows the preferences' recently_photo,
     * which the gallery resets when pictures are deleted there (the observer reads it again as
     * the screen comes back), and opens the gallery.
     */
    public void initControls() {
        bindFunctionButton(binding.avatarImage6, app.feature.UiAction.COLOR);
        bindFunctionButton(binding.avatarImage3, app.feature.UiAction.INVERT);
        bindFunctionButton(binding.avatarImage, app.feature.UiAction.AUTO_SAVE);
        bindFunctionButton(binding.avatarImage4, app.feature.UiAction.NUMBER);
        bindFunctionButton(binding.avatarImage10, app.feature.UiAction.EXPLORATION);
        bindFunctionButton(binding.avatarImage12, app.feature.UiAction.EXPLORE);
        viewModel.preferences.getRecentlyPhoto().observe(this, new app.viewdelegate.ImageLoadObserver(this, 1));
        binding.avatarImage13.setOnClickListener(view -> startActivityForResult(
                new Intent(this, tuat.kr.sullivan.view.ui.gallery.GalleryActivity.class), REQUEST_GALLERY));
    }

    public void bindFunctionButton(View button, app.feature.UiAction function) {
        button.setOnClickListener(view -> startActivityForResult(new Intent(this,
                tuat.kr.sullivan.view.ui.function.FunctionActivity.class).putExtra("data1", function.code), REQUEST_FUNCTION));
    }

    /**
     * The option picker's answer: the function's button model is read again from the preferences,
     * and the explore mode starts again on the kind now stored.
     */
    public void onFunctionChosen(int code) {
        AppConfig config = viewModel.preferences;
        switch (AppUtils.toFabMenuType(code)) {
            case COLOR:
                viewModel.firstSort.setValue(AppUtils.getVoiceColorMenuItem(this, config.getFunctionColor()));
                break;
            case INVERT:
                viewModel.secondSort.setValue(AppUtils.getCameraEffectItem(this, config.getFunctionReverse()));
                break;
            case AUTO_SAVE:
                viewModel.thirdSort.setValue(AppUtils.getAutoSaveMenuItem(this, config.getFunctionAutoSaveNote()));
                break;
            case NUMBER:
                viewModel.fourthSort.setValue(AppUtils.getNumbersToggleItem(this, config.getFunctionNumber()));
                break;
            case EXPLORATION:
                viewModel.fifthSort.setValue(AppUtils.getSearchToggleItem(this, config.getFunctionExploration()));
                break;
            case EXPLORE:
                viewModel.applyDirection(AppUtils.getDetectMenuItem(this, config.getFunctionExplore(), viewModel.isKorean()));
                break;
        }
        if (viewModel.selectedMenu.getValue() == FeatureCode.EXPLORE) {
            setModeByType(config.getFunctionExplore());
        }
        applyCameraEffect(viewModel.selectedMenu.getValue());
    }

    /**
     * A result screen's camera unbinds every use case (unbindAll), this screen's as well: the
     * camera is bound again each time the screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resetCamera();
        startListening();
        setLightSensorEnabled(true);
    }

    @Override
    protected void onPause() {
        setLightSensorEnabled(false);
        super.onPause();
    }

    // Result views, zoom buttons, my page and settings results, quota donation

    /** How far a zoom button moves the zoom bar (a tenth of it). */
    public static final int ZOOM_STEP = 10;
    /** Request codes of my page and the settings (RecyclerTouchHandler). */
    public static final int REQUEST_MY_PAGE = 9013;
    public static final int REQUEST_SETTINGS = 1005;

    /**
     * The result panel (read large, the result's parts, its eye button), the zoom buttons, and the
     * drawer's quota donation and close buttons; the drawer, as it opens, loads the member's quota.
     */
    public void initResultViews() {
        binding.imageButton1.setOnClickListener(view -> runOnUiThread(new app.callbacks.ProgressUpdater(this, ZOOM_STEP)));
        binding.imageButton2.setOnClickListener(view -> runOnUiThread(new app.callbacks.DispatchRunnable(ZOOM_STEP, 0, this)));
        binding.relativeLayout3.setOnClickListener(view -> startActivity(new Intent(this,
                tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity.class).putExtra("data1", binding.subtitleText.getText().toString())));
        binding.relativeLayout5.setOnClickListener(view -> binding.radioButton4.setChecked(true));
        binding.relativeLayout4.setOnClickListener(view -> binding.radioButton3.setChecked(true));
        binding.relativeLayout1.setOnClickListener(view -> toggleResultVisible());
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> showResultPart());
        binding.navigationMenu.findViewById(R.id.btnQuotaDonation).setOnClickListener(new app.adapter.ResetLanguageClickListener(this, 1));
        binding.navigationMenu.findViewById(R.id.tvMenuClose).setOnClickListener(new app.adapter.LanguageClickListener(this, 1));
        binding.drawerLayout.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                viewModel.loadQuota();
            }
        });
    }

    /**
     * The AI result's part that the checked tab names (the text, the faces, else the description)
     * is shown and read out; a part with nothing in it says so.
     */
    public void showResultPart() {
        if (ocrResult == null && faceResult == null && captionResult == null) {
            return;
        }
        boolean text = binding.radioButton4.isChecked();
        boolean faces = !text && binding.radioButton3.isChecked();
        String part = text ? ocrResult : faces ? faceResult : captionResult;
        if (TextUtils.isEmpty(part)) {
            part = getString(R.string.text_result_empty, getString(text ? R.string.text_detect_type_ocr
                    : faces ? R.string.text_detect_type_face : R.string.text_detect_type_caption));
        }
        runOnUiThread(new ResultTextUpdater(this, part, false));
    }

    /** The result's eye button hides the result's text or shows it again; its icon and description tell the next tap. */
    public void toggleResultVisible() {
        boolean show = binding.subtitleText.getVisibility() != View.VISIBLE;
        binding.subtitleText.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.iconImage2.setImageResource(show ? R.drawable.ic_result_hide : R.drawable.ic_result_view);
        binding.iconImage2.setContentDescription(getString(show ? R.string.text_result_hide : R.string.text_result_view));
    }

    /**
     * The drawer's quota donation, while none of the quota is used (ResetLanguageClickListener):
     * asked as my page asks, and OK gives the whole quota (donateQuota, whose answers come to
     * onTokenReceived, onRefresh and onCompleted).
     */
    public void showDonationDialog() {
        new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                .setMessage(R.string.text_pdf_quota_donation_popup)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> viewModel.donateQuota(RequestBody.create(
                        new Gson().toJson(new tuat.kr.sullivan.data.restful.model.PostSignIn(viewModel.getLanguage())),
                        MediaType.get("application/json; charset=utf-8"))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * My page ended with "data" (a logout or withdrawal): the launcher starts again in a new task,
     * as my page's refreshLoginState does. The settings ended with "result" (something changed):
     * a language other than this screen's builds the screen again in it.
     */
    public void onPageResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_MY_PAGE && data.getBooleanExtra("data", false)) {
            Intent intent = new Intent(this, tuat.kr.sullivan.view.ui.intro.SplashScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (requestCode == REQUEST_SETTINGS && data.getBooleanExtra("result", false)
                && !Locale.getDefault().getLanguage().equals(language)) {
            recreate();
        }
    }

    // Voice chips, auto capture, QR links

    /** Set as a chip opens its screen (ActivityLaunchRunnable). */
    public boolean isAnimating;
    /** While the torch is being switched, a heard object search waits 200 ms; nothing in the build sets it. */
    public boolean isFlashPending;

    /**
     * A chip's word heard (the chips that DetectTypeObserver shows for the mode) does what its
     * handler does: a capture or the mode's guide (MenuRunnable; TabRunnable in the appliance QR
     * mode), the AI mode again (TabSelectRunnable), the find-object mode with the remote looked for
     * (ViewUpdateTask kind 4) or the object list, the notes, the PDF reader or my page
     * (ActivityLaunchRunnable). An explore kind's name runs explore with that kind. False when
     * the text was neither.
     */
    public boolean onChipHeard(String text) {
        FeatureCode mode = viewModel.selectedMenu.getValue();
        boolean qr = mode == FeatureCode.SAMSUNG_QR;
        if (text.contains("AI모드 알려줘")) {
            runOnUiThread(qr ? new app.callbacks.TabRunnable(this, 1) : new app.callbacks.MenuRunnable(this, 1));
        } else if (text.contains("말해줘")) {
            runOnUiThread(qr ? new app.callbacks.TabRunnable(this, 0) : new app.callbacks.MenuRunnable(this, 0));
        } else if (text.contains("AI모드")) {
            isPaused = mode != FeatureCode.AI;
            runOnUiThread(new app.callbacks.TabSelectRunnable(this, mode, FeatureCode.AI, tabIndex(FeatureCode.AI)));
        } else if (text.contains("리모컨 찾아줘")) {
            viewModel.selectMenu(FeatureCode.OBJECT);
            mainHandler.postDelayed(new app.task.ViewUpdateTask(4, this, "remote"), isFlashPending ? 200 : 0);
        } else if (text.contains("물건목록")) {
            if (mode != FeatureCode.OBJECT) {
                // Chosen paused, the mode's capture opens the object list.
                isPaused = true;
                viewModel.selectMenu(FeatureCode.OBJECT);
            } else {
                runOnUiThread(new app.callbacks.TabSelectRunnable(this, mode, mode, -1));
            }
        } else if (text.contains("노트보기")) {
            runOnUiThread(new app.callbacks.ActivityLaunchRunnable(this, "노트보기", tuat.kr.sullivan.view.ui.note.NoteActivity.class, 9022));
        } else if (text.contains("PDF 리더")) {
            runOnUiThread(new app.callbacks.ActivityLaunchRunnable(this, "PDF 리더", tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity.class, 9008));
        } else if (text.contains("마이페이지")) {
            runOnUiThread(new app.callbacks.ActivityLaunchRunnable(this, "마이페이지", tuat.kr.sullivan.view.ui.my.page.MyPageActivity.class, 9013));
        } else {
            String[] kinds = getResources().getStringArray(viewModel.isKorean() ? R.array.function_explore_kr : R.array.function_explore);
            String[] categories = {"object", "currency", "clothes_color", "ramen"};
            for (int i = 0; i < kinds.length; i++) {
                if (text.toUpperCase().contains(kinds[i].toUpperCase())) {
                    runOnUiThread(i == 0 ? new app.callbacks.ExploreTabTask(this, mode, tabItems)
                            : new app.callbacks.CategoryRunnable(this, categories[i], mode, tabItems));
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A mode's name heard: its tab is chosen (AutoCaptionTabSelector; ModeTabSelector for explore),
     * the screen paused until the mode has changed, so that the new mode captures once
     * (DetectTypeObserver, AutoCaptureRunnable).
     */
    public void chooseByVoice(int index) {
        FeatureCode mode = tabItems.get(index).detectType;
        if (mode == FeatureCode.EXPLORE) {
            runOnUiThread(new app.callbacks.ModeTabSelector(this, viewModel.selectedMenu.getValue(), tabItems));
            return;
        }
        isPaused = binding.tabLayout.getSelectedTabPosition() != index;
        runOnUiThread(new app.callbacks.AutoCaptionTabSelector(this, mode, index));
    }

    /** The place of a mode's tab, -1 for a mode without one. */
    public int tabIndex(FeatureCode mode) {
        for (int i = 0; i < tabItems.size(); i++) {
            if (tabItems.get(i).detectType == mode) {
                return i;
            }
        }
        return -1;
    }

    /** A capture asked for by voice (MenuRunnable, TabRunnable), as the capture button takes it. */
    public void triggerAutoCapture() {
        captureFromButton();
    }

    /**
     * The mode's guide: the link that the start-up check stored for it (ActivityCallbacks, the
     * AI mode's for the modes without their own) opens; without one, that there is none is said.
     */
    public void showModeInfo() {
        AppConfig config = viewModel.preferences;
        String[] links = {config.getYAi(), config.getYText(), config.getYFace(), config.getYCaption(), config.getYTextScan(),
                config.getYDocument(), config.getYColor(), config.getYLight(), config.getYMagnify(), config.getYObject()};
        int ordinal = viewModel.selectedMenu.getValue().ordinal();
        String link = links[ordinal < links.length ? ordinal : 0];
        if (TextUtils.isEmpty(link)) {
            speak(R.string.text_mode_guide_empty);
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** An analytics event of a screen opened from a chip (type 4) under the chip's word. */
    public void trackEvent(int type, String name) {
        logEvent(type, name);
    }

    // Message display time, zoom buttons' state

    /** The settings' message display time (show_message_duration) as snackbarDuration (ConfigObserver kind 1). */
    public void observeMessageDuration() {
        viewModel.preferences.getShowMessageDuration().observe(this, new app.callbacks.ConfigObserver(this, 1));
    }

    /**
     * Set by a zoom button's step (ProgressUpdater, DispatchRunnable kind 0) so that the zoom bar's
     * listener applies the bar's move as the user's.
     */
    public boolean isSpeaking;
    /** A start time that MainUiRunnable kind 1 measures from; nothing posts that kind (README). */
    public long startTime;

    /**
     * The zoom buttons at the ends of the bar: zoom-in off at the top (MainUiRunnable kind 0),
     * zoom-out off at the bottom (ViewResetTask kind 0); between them both work.
     */
    public void updateZoomButtons(int level) {
        binding.captureButton.setEnabled(true);
        binding.progressButton.setEnabled(true);
        if (level >= binding.seekBar.getMax()) {
            runOnUiThread(new app.callbacks.MainUiRunnable(this, 0));
        } else if (level <= 0) {
            runOnUiThread(new app.callbacks.ViewResetTask(this, 0));
        }
    }

    // Function choices: colour shades, note auto-save, numbers

    /**
     * The bus number mode's number as it is spoken: with the numbers choice "digit by digit" (1) its
     * digits are spoken one by one ("1204" as "1 2 0 4"); what is shown keeps the number.
     */
    public String spokenNumbers(String text) {
        return viewModel.selectedMenu.getValue() == FeatureCode.BUS_2 && viewModel.getSavedNumber() == 1 ? text.replaceAll("(?<=\\d)(?=\\d)", " ") : text;
    }

    // Voice after another screen, lens switch, tab rebuild

    /**
     * The face mode's lens button (shown with that mode) switches the lens; CameraSwitchObserver
     * tells the change in the face mode.
     */
    public void initLensButton() {
        binding.avatarImage7.setOnClickListener(view -> switchLens());
        viewModel.frontCamera.observe(this, new app.callbacks.CameraSwitchObserver(this));
    }

    /** The other lens: lensFacing, the view model's frontCamera, and the camera bound again. */
    public void switchLens() {
        lensFacing = lensFacing == 0 ? 1 : 0;
        viewModel.frontCamera.setValue(lensFacing == 0);
        bindCamera(false);
    }

    // Function choices: camera effect, exploration by sound

    /** How often exploration by sound beeps while the appliance QR mode looks for a code (guessed: once a second). */
    public static final int BEEP_INTERVAL = 1000;
    /** The beeps of exploration by sound; on the screen's lifecycle, which stops them as the screen pauses. */
    public app.feature.BeepPlayer beepPlayer;

    public void initBeeper() {
        beepPlayer = new app.feature.BeepPlayer();
        beepPlayer.intervalMs = BEEP_INTERVAL;
        getLifecycle().addObserver(beepPlayer);
    }

    /**
     * The camera effect (function_reverse) of the magnifier mode: its button shows in that mode,
     * and with inverted colours (1) the preview shows them as the magnifier screen does; another
     * mode, or normal colours (0), shows the preview as it is.
     */
    public void applyCameraEffect(FeatureCode mode) {
        boolean magnifier = mode == FeatureCode.MAGNIFIER;
        viewModel.setMenuVisible(magnifier);
        tuat.kr.sullivan.view.custom.MagnifyView.setColorFilter(binding.previewView, magnifier && viewModel.preferences.getFunctionReverse() == 1
                ? new android.graphics.ColorMatrixColorFilter(tuat.kr.sullivan.view.ui.magnify.MagnifyActivity.INVERT) : null);
    }

    /**
     * The search of the appliance QR mode, where the exploration button shows: by sound (0) it
     * beeps while a frame holds no code, and stops as a code is found or the mode changes; by
     * voice (1) it does not beep, and the mode speaks as it does.
     */
    public void signalSearch(boolean looking) {
        if (looking && viewModel.getSavedExploration() == 0 && inFront()) {
            beepPlayer.start();
        } else {
            beepPlayer.stop();
        }
    }

    // Face registration button

    /**
     * The face mode's registration button (a_main's click): the registered faces open, and with
     * request code 9005 (data1) their registration opens on top once their list has loaded.
     */
    public void onClickFaceRegistration(View view) {
        runOnUiThread(new app.ui.StartActivityRunnable(this, "MOVE_REGISTER_FACE", tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity.class, 9005));
    }

    // The screen in front: frames, beeps and auto captures

    /** Whether the screen is resumed; paused or stopped, the camera's frames still come but are closed unread. */
    public boolean inFront() {
        return getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED);
    }
}
