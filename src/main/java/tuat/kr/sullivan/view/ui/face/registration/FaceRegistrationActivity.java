/*
 * Shows a CameraX preview with live ML Kit face boxes, collects face photos from the camera or the
 * gallery, and uploads them with a name as a multipart form to register a face. onCreate reads the
 * already registered names from the "data1" extra, builds the thumbnail list over mImageFiles and
 * sets up voice support. onResume asks for camera permission and calls startCamera, which fetches
 * the ProcessCameraProvider asynchronously; bindCamera then rebuilds the preview, capture and
 * analysis use cases. Naming goes through showNameInputDialog or a voice command to
 * registerFaceName, which checks for duplicates before uploadCapturedImages posts the form; the
 * presenter answers through onRecognitionSuccess or onRecognitionFail. The capture flags
 * (mIsPending, mIsCaptured), the voice flags (ttsPlaying, mIsVoiceCapture) and mIndex are shared
 * across these callbacks and decide when capture is refused, when recognition restarts and which
 * spoken guide is played.
 */
package tuat.kr.sullivan.view.ui.face.registration;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.camera2.CaptureRequest;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.note.actions.DismissDialogListener;

import app.adapter.FaceRegistrationAdapter;

import analysis.FrameAnalyzer;
import analysis.GalleryFaceListener;

import appliances.HomeAppliancesListener;

import binders.CameraBindTask;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.CameraSelector;

import app.callbacks.DialogClickListener;
import app.callbacks.FaceRecognitionFallbackTask;

import app.overlay.OverlayController;
import com.google.android.gms.internal.mlkit_vision_text_common.c_2;

import capture.FileCompleteListener;
import auth.ObjectDataEncoder;

import chip.ChipItem;

import com.google.mlkit.vision.common.InputImage;
import com.google.android.gms.tasks.Task;
import com.google.mediapipe.framework.image.MPImage;

import app.databinding.CameraScreenBaseBinding;

import detection.DetectorTask;

import helpversion.VersionNegativeListener;
import helpversion.VersionPositiveListener;

import dispatch.FailureListener;

import androidx.camera.core.Camera;

import com.google.mlkit.vision.face.Face;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;
import androidx.exifinterface.media.ExifInterface;

import app.feature.AppUtils;
import app.feature.FeatureCode;
import app.feature.UiAction;

import hints.HintClickListener;

import imaging.ImageSavedTask;

import java.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.model.VoiceModel;

import app.api2.StatusCallback3;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import client.ClientContext;

import registration.AddNameListener;
import faceregistration.FaceRegistrationPresenter;
import registration.FaceRegistrationNavigator;
import registration.NameInputListener;
import registration.RegisterResponseHandler;
import registration.ResultObserver;
import registration.SettingObserver;

import com.google.mlkit.vision.face.FaceDetector;

import snap.ThumbnailSnapHelper;

import speech.LoadState;
import speech.StateListener;

import startup.PreviewReadyTask;


import com.google.mlkit.vision.face.FaceDetection;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.utils.mlkit.ColoredBarcodeGraphic;
import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;

import app.ui.BaseActivity;
import app.ui.ToggleVisibilityRunnable;

import voice.VoiceClient;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Implements the navigator callbacks the presenter uses (onRecognitionSuccess, onRecognitionFail,
 * onPageEnd) and StateListener for voice load-state changes, which onLoadStateChanged uses to
 * restart listening.
 */
public class FaceRegistrationActivity extends BaseActivity implements FaceRegistrationNavigator, StateListener {
    public static final int DEBUG_TAG_ID = 0;

    public Preview preview;
    public CameraScreenBaseBinding mBinding;
    public FaceRegistrationAdapter mAdapter;
    /**
     * Set true only in onRecognitionSuccess, and returned to the caller as the "result" extra by
     * finishWithCleanup.
     */
    public boolean mIsSucceed = false;

    public CameraSelector mCameraSelector;
    public FaceRegistrationPresenter mCameraViewModel;
    /**
     * Uses the same values as the lens switches below, where front maps to 0 and back to 1, so the
     * screen starts on the back camera.
     */
    public int mLensFacing = 1;
    /**
     * Kept current by mDisplayListener and pushed to the capture and analysis use cases.
     */
    public int mRotation = 0;
    public ImageCapture imageCapture = null;
    public ImageAnalysis imageAnalysis = null;

    /**
     * Checked in onResume; any missing permission is requested with code 1002, and
     * onRequestPermissionsResult starts the camera once every one is granted.
     */
    public final String[] CAMERA_REQUEST_PERMISSIONS = {
            "android.permission.CAMERA"
    };

    public FaceRegistrationOrientationListener mOrientationListener;
    public FaceDetector mFaceDetector;
    public ExecutorService mCameraExecutor;
    /**
     * Set true in bindCamera just before the analyzer is attached to the analysis use case.
     */
    public boolean mCameraSessionReady;
    /**
     * mIsCaptured and mIsPending are both set when a capture starts, and onClickCapture refuses a
     * new capture while either is true; in this class they are reset on capture errors and when an
     * upload resize fails.
     */
    public boolean mIsCaptured = false;
    /**
     * True only while FaceAnalyzer.onSuccess is redrawing the overlay.
     */
    public boolean mIsDetecting = false;
    public boolean mIsPending = false;
    /**
     * Marks a capture requested by voice: bindCamera speaks the capture guide after rebinding, and
     * onServiceConnectionSuccess takes a photo.
     */
    public boolean mIsVoiceCapture = false;

    /**
     * Stays null until the first successful bindToLifecycle; onResume starts the camera only while
     * it is null, and both lens switches return early while it is null.
     */
    public Camera mCameraBundle = null;
    public ProcessCameraProvider mCameraProvider = null;
    public FaceAnalyzer mFaceAnalyzer = null;

    /**
     * These 480x640 defaults are replaced by 720x960 in onCreate before any binding; bindCamera
     * uses them as the target size for the preview and analysis use cases.
     */
    public int mTargetResolutionWidth = 480;
    public int mTargetResolutionHeight = 640;
    public int mMaxImageCount = 6;
    public boolean mIsGalleryMode = false;
    /**
     * Starts true; onClickCapture, bindCamera's voice path, switchCamera, showNameInputDialog and
     * registerFaceName each carry on only while it is true, and otherwise post
     * FaceRecognitionFallbackTask.
     */
    public boolean mIsCameraExceptionOccurred = true;

    public DisplayManager mDisplayManager;
    /**
     * Captured photos; the thumbnail adapter is built on this same list instance in onCreate, and
     * the files are deleted in onDestroy and in finishWithCleanup.
     */
    public ArrayList<File> mImageFiles = null;
    /**
     * Resized JPEG copies written by uploadCapturedImages; they are deleted before the next upload
     * and after either presenter result.
     */
    public ArrayList<File> mUploadFiles = null;
    /**
     * Names passed in through the "data1" extra; registerFaceName checks new names against them to
     * detect duplicates.
     */
    public final ArrayList<String> mUserNames = new ArrayList<>();
    /**
     * Comma-joined form of mUserNames, sent to the voice service through
     * requestDataProvider.getData.
     */
    public String mNames = "";
    /**
     * Set when the gallery picker is launched and cleared in the next onResume.
     */
    public boolean mGalleryPermissionPending = false;
    public int mSelectedIndex = -1;
    /** The tilt reading that last changed the orientation (FaceRegistrationOrientationListener). */
    public int lastResultCode = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.a_face_registration;
    }

    @Override
    public final int getScreenType() {
        return 0;
    }

    @Override
    public final ViewModel getViewModel() {
        // 화면의 ViewModel을 반환한다.
        return mCameraViewModel;
    }

    @Override
    public final String getScreenName() {
        return "FaceRegistrationActivity";
    }

    @Override
    public final void onModeChanged(boolean enabled) {
    }

    /**
     * Registered in onResume and unregistered in onPause and onDestroy; it keeps the rotation of
     * saved photos and analysis frames in step with the display, while the preview keeps the
     * rotation it was built with in bindCamera.
     */
    public final DisplayManager.DisplayListener mDisplayListener = new DisplayManager.DisplayListener() {
        @Override
        public final void onDisplayAdded(int i) {
        }

        @Override
        public final void onDisplayRemoved(int i) {
        }

        @Override
        public final void onDisplayChanged(int i) {
            // The chained assignment stores the current display rotation in both mRotation and the
            // local.
            int mRealDisplayRotation = mRotation = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            if (null != imageCapture) {
                imageCapture.setTargetRotation(mRealDisplayRotation);
            }
            if (null != imageAnalysis) {
                ImageAnalysis config = imageAnalysis;
                if (null != config) {
                    config.setTargetRotation(mRotation);
                }
            }
        }
    };

    /**
     * Receives load-state and interrupt callbacks but only stringifies them, so it changes no
     * state.
     */
    public static final class RecognitionCallback implements StateListener {
        @Override
        public final void onLoadStateChanged(LoadState state) {
            try {
                Objects.toString(state);
            } catch (Exception e) {
                e.toString();
            }
        }

        public final void onInterrupted(String text) {
            try {
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because dataBinding is cast to the screen binding right
        // after.
        super.onCreate(savedInstanceState);
        mBinding = ((CameraScreenBaseBinding) dataBinding);
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mCameraViewModel);
        // Gives the presenter this navigator so that it can call onRecognitionSuccess,
        // onRecognitionFail and onPageEnd.
        mCameraViewModel.setView(this);
        logEvent(0, "FACE_REGISTRATION");
        
        // Must run before startCamera and bindCamera, which build their Size objects from these
        // two fields.
        mTargetResolutionWidth = 720;
        mTargetResolutionHeight = 960;
        mDisplayManager = ((DisplayManager) getSystemService(DISPLAY_SERVICE));
        // The finally block builds mNames even when reading the extra throws; for example,
        // ["Kim","Lee"] first sets mNames to "Kim" (while it is empty, nothing is prefixed) and
        // then to "Kim,Lee".
        try {
            String[] extra = getIntent().getStringArrayExtra("data1");
            if (extra != null) {
                Collections.addAll(mUserNames, extra);
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            mUserNames.size();
            for (String data : mUserNames) {
                if (!TextUtils.isEmpty(mNames)) {
                    data = mNames + "," + data;
                }
                mNames = data;
            }
        }

        setSupportActionBar(mBinding.toolbar);
        // Relies on setSupportActionBar having installed the toolbar; otherwise
        // getSupportActionBar returns null and onCreate throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_face_registration);

        // Capture callbacks and the gallery detection listeners run one at a time on this single
        // thread; onDestroy shuts it down.
        mCameraExecutor = Executors.newSingleThreadExecutor();

        LinkedHashSet filters = new LinkedHashSet<>();
        int lensFacing = mLensFacing;
        // A lens value of -1 would throw IllegalArgumentException outside any try block and abort
        // onCreate; at this point the value is the back camera (1).
        Preconditions.checkArgument(lensFacing != -1, "The specified lens facing is invalid.");
        filters.add(lensFacing);
        mCameraSelector = (new CameraSelector.Builder().requireLensFacing(lensFacing).build());

        // initialize view & listener
        mBinding.previewView.post(new PreviewReadyTask(this, 4));

        // initialize of MLKit analyzer
        mFaceDetector = FaceDetection.getClient();

        // 썸네일 어댑터 설정
        mBinding.thumbnailList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.thumbnailList.setHasFixedSize(false);
        new ThumbnailSnapHelper().attach(mBinding.thumbnailList);
        if (mImageFiles == null) {
            mImageFiles = new ArrayList<>();
        }
        // Handing mImageFiles itself to the adapter lets the thumbnails reflect files added to
        // that list.
        mAdapter = new FaceRegistrationAdapter(this, mImageFiles, new HomeAppliancesListener(this, 4));
        mBinding.thumbnailList.setAdapter(mAdapter);

        // Initialize the OrientationListener
        mOrientationListener = new FaceRegistrationOrientationListener(this, this);
        // Enabled only when a sensor is available; onResume enables it again without this check.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        }

        // Picks the voice button icon for night or day mode; an undefined mode keeps the icon from
        // the layout.
        int mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (mode) {
            case Configuration.UI_MODE_NIGHT_YES:
                // 다크 모드일 때 실행할 로직
                mBinding.voiceButton.setImageResource(R.drawable.icon_selector_voice);
                break;

            case Configuration.UI_MODE_NIGHT_NO:
                // 라이트 모드일 때 실행할 로직
                mBinding.voiceButton.setImageResource(R.drawable.icon_selector_voice_light);
                break;
        }

        // When the caller sets "data2" to true, the start prompt is spoken, but only when voice is
        // enabled.
        boolean isStart = getIntent().getBooleanExtra("data2", false);
        if (mCameraViewModel.isVoiceEnabled()) {
            // 음성명령 초기화
            initVoiceService();
            mBinding.voiceButton.setVisibility(View.VISIBLE);
            mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (mode) {
                case Configuration.UI_MODE_NIGHT_YES:
                    // 다크 모드일 때 실행할 로직
                    mBinding.voiceButton.setImageResource(R.drawable.icon_selector_voice);
                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                    // 라이트 모드일 때 실행할 로직
                    mBinding.voiceButton.setImageResource(R.drawable.icon_selector_voice_light);
                    break;
            }

            if (isStart) {
                String message = getString(R.string.text_face_voice_start);
                runOnUiThread(() -> speak(message, null));
            }
        } else {
            mBinding.voiceButton.setVisibility(View.GONE);
        }

        // Both observers are tied to this activity's lifecycle: SettingObserver follows the
        // face-recognition setting and ResultObserver follows the presenter's registration result.
        mCameraViewModel.preferences.getUseFaceRecognition().observe(this, new SettingObserver(this));
        mCameraViewModel.registrationResult.observe(this, new ResultObserver(this));
    }

    @Override
    public final void onVoiceCommand(String input) {
        boolean isCamera;
        try {
            // The input is upper-cased but the resource keywords are used as they are, so a
            // keyword that holds lower-case letters can never match.
            isCamera = input.toUpperCase().contains(getString(R.string.text_voice_capture_03));
        } catch (Exception e) {
            e.toString();
            return;
        }
        try {
            // Inside the capture command, "front" or "back" switches the lens and marks a voice
            // capture (the guide is spoken after rebinding); with neither word, a photo is taken
            // at once with the current lens.
            if (isCamera) {
                boolean front = input.toUpperCase().contains(getString(R.string.text_voice_function_front_camera));
                if (front) {
                    mIsVoiceCapture = true;
                    switchCamera(UiAction.FRONT_CAMERA);
                    return;
                }
                boolean back = input.toUpperCase().contains(getString(R.string.text_voice_function_back_camera));
                if (!back) {
                    onClickCapture(mBinding.iconView);
                    return;
                }
                mIsVoiceCapture = true;
                switchCamera(UiAction.BACK_CAMERA);
            } else if (input.toUpperCase().contains(getString(R.string.text_voice_run))) {
                boolean front = input.toUpperCase().contains(getString(R.string.text_voice_function_front_camera));
                if (front) {
                    logEvent(4, "FRONT_CAMERA");
                    switchCamera(UiAction.FRONT_CAMERA);
                } else {
                    boolean back = input.toUpperCase().contains(getString(R.string.text_voice_function_back_camera));
                    if (back) {
                        logEvent(4, "BACK_CAMERA");
                        switchCamera(UiAction.BACK_CAMERA);
                    }
                }
            } else if (input.toUpperCase().contains(getString(R.string.text_face_name))) {
                try {
                    logEvent(4, "REGISTER_FACE");
                    // The name is the text before the first keyword match, and split treats the
                    // keyword as a regex; it runs on the original input, so if the keyword matched
                    // only in upper case the whole input becomes the name, and an input that
                    // starts with the keyword gives an empty name, which registerFaceName rejects.
                    String name = input.split(getString(R.string.text_face_name))[0];
                    // Registration needs at least three photos; with fewer, the requirement is
                    // spoken using 3 for both format arguments.
                    if (mImageFiles != null && mImageFiles.size() >= 3) {
                        registerFaceName(name);
                        return;
                    }
                    String message = getString(R.string.error_register_face_under_images, 3, 3);
                    runOnUiThread(() -> speak(message, null));
                } catch (Exception e) {
                    e.toString();
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // With a null handler, display callbacks arrive on the looper of the calling thread,
            // here the main thread.
            mDisplayManager.registerDisplayListener(mDisplayListener, null);
            try {
                List<String> requestPermissions = new ArrayList<>();
                for (String permission : CAMERA_REQUEST_PERMISSIONS) {
                    if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, permission)) {
                        requestPermissions.add(permission);
                    }
                }
                // Request code 1002 is answered in onRequestPermissionsResult, which starts the
                // camera when every permission is granted.
                if (!requestPermissions.isEmpty()) {
                    ActivityCompat.requestPermissions(this, requestPermissions.toArray(new String[requestPermissions.size()]), 1002);
                }
            } catch (Exception e) {
                e.toString();
            }
            // Runs even while permission is still pending, but only until a camera has been bound.
            if (mCameraBundle == null) {
                startCamera();
            }

            // onPause closes the previous analyzer's detector, so a fresh analyzer with a new
            // detector is created on every resume.
            mFaceAnalyzer = new FaceAnalyzer(this);
            if (mOrientationListener != null) {
                mOrientationListener.enable();
            }
            if (mGalleryPermissionPending) {
                mGalleryPermissionPending = false;
            }

            // Listening restarts on resume only with the microphone permission and the "ko"
            // language; initVoiceService re-adds the listeners that onPause removed.
            if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") ==
                    PackageManager.PERMISSION_GRANTED && language.equals("ko")) {
                initVoiceService();
                startListening();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Mirrors onResume: the display listener and every voice listener are removed, and
            // listening and TTS stop while the screen is paused.
            mDisplayManager.unregisterDisplayListener(mDisplayListener);

            if (mFaceAnalyzer != null) {
                mFaceAnalyzer.stop();
            }
            if (mOrientationListener != null) {
                mOrientationListener.disable();
            }

            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().removeSpeechListener(speechListener);
                getVoiceClient().removeCommandListener(commandListener);
                getVoiceClient().removeTtsListener(speechListener);
                getVoiceClient().stopListening();
                getVoiceClient().stopTts();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            mDisplayManager.unregisterDisplayListener(mDisplayListener);

            if (mFaceAnalyzer != null) {
                mFaceAnalyzer.stop();
            }

            if (mFaceDetector != null) {
                mFaceDetector.close();
            }

            // Deletes every captured photo; a throw in any step of this block skips the later
            // ones, including the executor shutdown.
            for (File file : mImageFiles) {
                file.delete();
            }

            if (overlayController != null) {
                overlayController.release();
            }

            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().release();
            }

            // Queued capture and detection work may finish, and the main thread waits up to ten
            // minutes for it.
            mCameraExecutor.shutdown();
            mCameraExecutor.awaitTermination(10L, TimeUnit.MINUTES);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.m_face_registration, menu);
        menu.findItem(R.id.mRegistration);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            final int itemId = item.getItemId();
            if (itemId == android.R.id.home) {
                onBackPressed();
            } else if (itemId == R.id.mRegistration) {
                this.showNameInputDialog();
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // The finally returns super's result for every item, including home and registration.
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        // Request codes: 1002 is camera (starts the camera), 1008 is gallery (reopens the picker)
        // and 1009 is microphone (starts voice recognition).
        switch (requestCode) {
            case 1002: {
                if (grantResult == null || grantResult.length <= 0) {
                    return;
                }

                // Any single denial leaves the flag false, and then nothing further happens.
                boolean isAllGranted = true;
                for (int index = 0; index < permissions.length; index++) {
                    if (grantResult[index] != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                    }
                }

                if (isAllGranted) {
                    startCamera();
                }
                break;
            }

            case 1008: {
                if (grantResult.length > 0) {
                    boolean isAllGranted = true;
                    for (int index = 0; index < permissions.length; index++) {
                        if (grantResult[index] != PackageManager.PERMISSION_GRANTED) {
                            isAllGranted = false;
                        }
                    }

                    if (isAllGranted) {
                        onClickGallery(mBinding.galleryButton);
                    }
                }
                break;
            }

            case 1009: {
                if (grantResult.length > 0) {
                    boolean isAllGranted = true;
                    for (int index = 0; index < permissions.length; index++) {
                        if (grantResult[index] != PackageManager.PERMISSION_GRANTED) {
                            isAllGranted = false;
                        }
                    }

                    if (isAllGranted) {
                        startVoiceRecognition();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Results from other screens: a "finish" extra ends this flow too through onPageEnd,
            // and otherwise a "data" extra passes data=true back to the caller; "finish" is
            // checked first.
            switch (requestCode) {
                case 1005:
                case 9002:
                case 9005:
                case 9006:
                case 9007:
                case 9008:
                case 9009:
                case 9013:
                case 9016:
                case 9018:
                case 9022:
                case 9023:
                    if (resultCode == RESULT_OK) {
                        boolean isFinish = data.getBooleanExtra("finish", false);
                        boolean isData = data.getBooleanExtra("data", false);
                        if (isFinish) {
                            onPageEnd();
                        } else if (isData) {
                            Intent intent = new Intent();
                            intent.putExtra("data", true);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                    break;

                // Gallery pick: the file is decoded and sent to mFaceDetector with rotation 0, so
                // the bitmap is taken as upright; the success and completion listeners run on
                // mCameraExecutor, and the failure listener, given no executor, runs on the main
                // thread.
                case 2002:
                    if (resultCode == RESULT_OK) {
                        File file = null;
                        try {
                            Uri uri = data.getData();
                            String path = AppUtils.getFilePathFromUri(this, uri);
                            file = new File(path);

                            Bitmap inputBitmap = AppUtils.decodeBitmapWithExif(file.getAbsolutePath());
                            InputImage image = InputImage.fromBitmap(inputBitmap, 0);
                            mIsGalleryMode = false;
                            mFaceDetector.process(image)
                                    .addOnSuccessListener(mCameraExecutor, new GalleryFaceListener(this))
                                    .addOnFailureListener(new FailureListener(2))
                                    .addOnCompleteListener(mCameraExecutor, new FileCompleteListener(3, this, file));
                        } catch (Exception e) {
                            e.toString();
                            showMessage(getString(R.string.error_gallery));
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // The confirm dialog appears only when neither handleBackPress nor the voice client
            // consumed the back press; any TTS playback is stopped first.
            if (!handleBackPress() && (getVoiceClient() == null || !getVoiceClient().handleBack())) {
                if (ttsPlaying) {
                    getVoiceClient().stopTts();
                }
                new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                        .setMessage(R.string.text_face_cancel)
                        .setPositiveButton(android.R.string.ok, new VersionPositiveListener(this, 1))
                        .setNegativeButton(android.R.string.cancel, new VersionNegativeListener(1))
                        .show();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * 카메라 전환에 따른 설정을 처리한다.
     */
    public void onClickCamera(View v) {
        String modeText = null;
        try {
            if (mCameraBundle == null) {
                return;
            }
            // Flips the front-camera LiveData; if its value is null, unboxing throws and the catch
            // shows the error message.
            boolean isFront = !mCameraViewModel.isFrontCamera.getValue();
            mCameraViewModel.isFrontCamera.setValue(isFront);
            mLensFacing = isFront ? 0 : 1;
            if (isFront) {
                modeText = getString(R.string.text_fab_menu_camera_front);
            } else {
                modeText = getString(R.string.text_fab_menu_camera_back);
            }

            LinkedHashSet filters = new LinkedHashSet<>();
            int lensFacing = mLensFacing;
            Preconditions.checkArgument(lensFacing != -1, "The specified lens facing is invalid.");
            filters.add(lensFacing);
            CameraSelector selector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
            // The lens is kept only when the device has it; otherwise both the flag and
            // mLensFacing roll back. For example, tapping on a device without a front camera sets
            // lens 0, finds no camera, and restores false and 1.
            if (mCameraProvider.hasCamera(selector)) {
                mCameraSelector = (selector);
                startCamera();
            } else {
                mCameraViewModel.isFrontCamera.setValue(!isFront);
                mLensFacing = isFront ? 1 : 0;
            }
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        } finally {
            // Runs on every path, including the early return, where modeText is still null.
            showMessage(modeText);
        }
    }

    /**
     * 이미지를 캡처한다.
     */
    public void onClickCapture(View view) {
        try {
            // Only one capture may be in flight, and an ongoing one is reported as processing.
            if (mIsPending || mIsCaptured) {
                showMessage(R.string.text_processing);
                return;
            }
            if (!mIsCameraExceptionOccurred) {
                runOnUiThread(new FaceRecognitionFallbackTask(this, 1));
                return;
            }
            if (mImageFiles == null) {
                mImageFiles = (new ArrayList<>());
            }
            // A size above 2 means three photos already exist, so the limit is three: with 2 files
            // a third is captured, and with 3 the maximum message shows.
            if (mImageFiles.size() > 2) {
                showMessage(getString(R.string.text_face_registration_maximum, 3));
                return;
            }

            mImageFiles.size();
            // Both flags are set before takePicture; in this method they are reset only by onError
            // or by the catch.
            mIsPending = true;
            mIsCaptured = true;
            Date date = (new Date(System.currentTimeMillis()));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS");
            String fileName = String.format("%s.jpg", simpleDateFormat.format(date));

            // External sdcard location
            File path = new File(getExternalMediaDirs()[0], "FaceCapture");
            if (!path.exists()) {
                path.mkdirs();
            }
            File file = new File(path, fileName);

            ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
            // If imageCapture is still null because no camera has been bound, the call throws and
            // the catch resets both flags; the callbacks run on mCameraExecutor.
            imageCapture.takePicture(outputOptions, mCameraExecutor,
                    new ImageCapture.OnImageSavedCallback() {

                        @Override
                        public final void onError(ImageCaptureException exc) {
                            exc.toString();
                            mIsPending = false;
                            mIsCaptured = false;
                        }

                        @Override
                        public final void onImageSaved(ImageCapture.OutputFileResults results) {
                            // onImageSaved runs on the executor thread, so the follow-up work on
                            // the saved file is posted to the main looper through ImageSavedTask.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new ImageSavedTask(2, FaceRegistrationActivity.this, file));
                        }

                        @Override
                        public final void onCaptureStarted() {
                        }

                        
                        public final void d() {
                        }

                        
                        public final void a() {
                        }

                    });
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
            mIsCaptured = false;
            mIsPending = false;
        }
    }

    /**
     * CameraX 생명주기를 설정한다.
     */
    public final void startCamera() {
        // Provider setup is asynchronous: CameraBindTask gets the future on the main executor once
        // the provider is ready. This is called on resume, on a camera permission grant and on
        // each lens switch.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(new CameraBindTask(6, this, cameraProviderFuture), ContextCompat.getMainExecutor(this));
    }

    /**
     * CameraX use cases 초기화 & 생명주기를 설정한다.
     */
    public final void bindCamera() {
        try {
            if (null == mCameraProvider) {
                return;
            }
            // Only the three use cases this activity bound before are unbound, so a lens switch
            // replaces them instead of adding more.
            if (null != preview) {
                mCameraProvider.unbind(preview);
            }
            if (null != imageCapture) {
                mCameraProvider.unbind(imageCapture);
            }
            if (null != imageAnalysis) {
                mCameraProvider.unbind(imageAnalysis);
            }
            // stop closes the old analyzer's detector before a new analyzer is made.
            if (mFaceAnalyzer != null) {
                mFaceAnalyzer.stop();
            }
            mFaceAnalyzer = new FaceAnalyzer(this);

            // Set up the view finder use case to display camera preview
            mBinding.previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
            // The rotation comes from the preview's display; if the view is not attached yet,
            // getDisplay is null, getRotation throws, and the catch falls back to 0.
            int rotation;
            try {
                DisplayMetrics metrics = new DisplayMetrics();
                if (mBinding.previewView.getDisplay() != null) {
                    mBinding.previewView.getDisplay().getRealMetrics(metrics);
                }
                rotation = mBinding.previewView.getDisplay().getRotation();
            } catch (Exception e) {
                e.toString();
                rotation = 0;
            }
            Preview.Builder builder = new Preview.Builder();
            builder.setTargetResolution(new Size(mTargetResolutionWidth, mTargetResolutionHeight));
            builder.setTargetRotation(rotation);
            preview = (builder.build());
            preview.setSurfaceProvider(mBinding.previewView.getSurfaceProvider());

            // image capture use case
            ImageCapture.Builder captureBuilder = new ImageCapture.Builder();
            ImageCapture.Builder config = captureBuilder;
            config.setCaptureMode(1);
            config.setTargetAspectRatio(0);
            captureBuilder.setTargetRotation(rotation);
            config.setFlashMode(0);
            imageCapture = (captureBuilder.build());

            // 이미지 분석 사용 사례
            ImageAnalysis.Builder imageAnalysisBuilder = new ImageAnalysis.Builder();
            ImageAnalysis.Builder configuration = imageAnalysisBuilder;
            configuration.setBackpressureStrategy(0);
            imageAnalysisBuilder.setTargetResolution(new Size(mTargetResolutionWidth, mTargetResolutionHeight));
            configuration.setTargetRotation(rotation);
            ImageAnalysis analysisX = configuration.build();
            
            imageAnalysis = analysisX;

            // The analyzer is given the main executor, so FrameAnalyzer handles each analysis
            // frame on the UI thread.
            mCameraSessionReady = true;
            imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this), new FrameAnalyzer(this));

            // bind to lifecycle : preview, imageCapture and imageAnalysis
            try {
                // Binding ties the use cases to this activity's lifecycle; a bind failure is
                // swallowed and leaves mCameraBundle unchanged, so on a first failure it stays
                // null and the next onResume calls startCamera again.
                mCameraBundle = (mCameraProvider.bindToLifecycle(this, mCameraSelector, preview, imageCapture, imageAnalysis));

                preview.setSurfaceProvider(mBinding.previewView.getSurfaceProvider());
                Camera2CameraControl cameraControl = Camera2CameraControl.from(mCameraBundle.getCameraControl());
                // Continuous focus mode
                CaptureRequestOptions.Builder afMode = new CaptureRequestOptions.Builder();
                // Sets continuous-picture autofocus through Camera2 interop on top of the CameraX
                // control.
                afMode.setCaptureRequestOption(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                cameraControl.setCaptureRequestOptions(afMode.build());
            } catch (Exception e) {
                // 바인딩 실패는 무시한다
            }

            // After a voice-requested lens switch, the guide for the next photo is spoken: mIndex
            // becomes the thumbnail count, so with 0 files the guide says first. mIsVoiceCapture
            // is not reset here.
            if (mIsVoiceCapture) {
                if (!mIsCameraExceptionOccurred) {
                    runOnUiThread(new FaceRecognitionFallbackTask(this, 1));
                } else {
                    if (mAdapter != null) {
                        mIndex = mAdapter.getItemCount();
                    } else {
                        mIndex = 0;
                    }
                    showCaptureGuide(false);
                }
            }
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    /**
     * 음성인식을 시작한다.
     */
    public final void startVoiceRecognition() {
        try {
            logEvent(3, "NUGU_RUN_BTN");
            // NUGU 클라이언트가 준비된 상태에서만 수행
            if (getVoiceClient() == null)
                return;
            // Recognition does not restart while the client is already waiting for speech.
            if (getVoiceClient().getState() == LoadState.EXPECTING_SPEECH) return;
            try {
                // The SDK's voice UI theme followed the system night mode; the voice stand-in has
                // no theme.
                int mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                switch (mode) {
                    case Configuration.UI_MODE_NIGHT_YES:
                        // 다크 모드일 때 실행할 로직
                        break;

                    case Configuration.UI_MODE_NIGHT_NO:
                        // 라이트 모드일 때 실행할 로직
                        break;
                }
            } catch (Exception e) {
                e.getMessage();
            }
            // The chips are refreshed with false before recognition starts.
            updateChips(false);
            getVoiceClient().startRecognition();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onLoadStateChanged(LoadState loadState) {
        Objects.toString(loadState);
        // Any state except ERROR restarts listening, unless voice is disabled or TTS is playing;
        // the PlayerListener clears ttsPlaying when playback stops.
        if (loadState != LoadState.ERROR) {
            if (!voiceDisabled && !ttsPlaying) {
                startListening();
            }
        }
    }

    public final void initVoiceService() {
        // Called from onCreate when voice is enabled and from each qualifying onResume; the
        // listeners are added every time, but the overlay and the default chips are created only
        // once.
        if (getVoiceClient() != null) {
            // 음성 서비스 리스너를 등록한다
            getVoiceClient().addStateListener(this);
            getVoiceClient().addSpeechListener(speechListener);
            getVoiceClient().addCommandListener(commandListener);
            getVoiceClient().addTtsListener(speechListener);
            getVoiceClient().setContextProvider(requestDataProvider);

            // 음성도움말 처리
            if (overlayController == null) {
                overlayController = (new OverlayController(this, (ViewGroup) findViewById(R.id.coordinator), new HintClickListener(this, 3)));
                if (chips == null) {
                    setVoiceHints(false);
                }
            }
        }
    }

    /**
     * ending remembers whether the last user input held the end phrase, and it decides what
     * happens when TTS stops or finishes.
     */
    public final VoiceClient.PlayerListener speechListener = new VoiceClient.PlayerListener() {
        public boolean ending = false;

        @Override
        public final void onPlaybackStop(final String input) {
            try {
                ttsPlaying = false;
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public final void onPlaybackStateChanged(final agent.TtsAgent.PlayerState state, String message) {
            try {
                Objects.toString(state);

                switch (state) {
                    case PLAYING:
                        ttsPlaying = true;
                        updateChips(true);
                        break;

                    case STOPPED:
                    case FINISHED: {
                        ttsPlaying = false;
                        // If the end phrase was heard and the hint overlay is hidden, recognition
                        // starts again and ending stays true; otherwise ending is cleared. If
                        // overlayController is null, this throws and the catch skips updateChips.
                        boolean shown = overlayController.isShown();
                        if (ending && !shown) {
                            startVoiceRecognition();
                        } else {
                            ending = false;
                        }
                        updateChips(false);
                        break;
                    }
                }
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public final void onPlaybackPause(String message) {
            try {
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public final void onUserInput(String text, String reference) {
            try {
                // Plain substring match on the user text, for example any input containing the end
                // phrase sets ending to true.
                if (text.contains(getString(R.string.text_face_voice_end))) {
                    ending = true;
                } else {
                    ending = false;
                }
            } catch (Exception e) {
                e.toString();
            }
        }
    };

    public final VoiceClient.ServiceStateListener speechStateListener = new VoiceClient.ServiceStateListener() {

        @Override
        public final void onServiceIdle() {
        }

        @Override
        public final void onServiceConnectionSuccess() {
            // Once the service connects during a voice capture, a photo is taken through the same
            // path as the capture button.
            if (mIsVoiceCapture) {
                onClickCapture(mBinding.iconView);
            }
        }

        @Override
        public final void onServiceConnectionFailed() {
            showMessage(R.string.error_result);
            if (mIsVoiceCapture) {
                // On a failed connection during a voice capture, the guide is spoken again with
                // the retry prefix.
                showCaptureGuide(true);
            }
        }

        @Override
        public final void onServiceConnectionDisabled() {
        }

    };

    /**
     * 촬영 안내 문구를 만들어 표시한다.
     *
     * @param again 재시도인지 여부
     */
    public final void showCaptureGuide(boolean again) {
        final String tempText;
        // Maps mIndex 0 to 4 to the ordinals first to fifth; any other value falls to default and
        // is spoken as first.
        switch (mIndex) {
            case 0:
            default:
                tempText = "첫 번째";
                break;

            case 1:
                tempText = "두 번째";
                break;

            case 2:
                tempText = "세 번째";
                break;

            case 3:
                tempText = "네 번째";
                break;

            case 4:
                tempText = "다섯 번째";
                break;
        }

        String data = "";
        if (again) {
            data = "다시 ";
        }

        // Example: mIndex 1 with again true formats the caption with the second ordinal and the
        // "다시 " prefix; with again false the prefix is empty.
        final String resultText = getString(R.string.text_face_voice_caption, tempText, data);
        runOnUiThread(() -> speak(resultText, null));
    }

    /**
     * 음성 명령에 따라 카메라를 전환한다.
     *
     * @param action 음성 명령으로 요청된 카메라 방향
     */
    public final void switchCamera(UiAction action) {
        try {
            if (mCameraBundle == null) {
                return;
            }
            boolean isFront = action == UiAction.FRONT_CAMERA;
            // Acts only when the requested lens differs from the current one; a null flag value
            // throws on unboxing and shows the error message.
            if (isFront != mCameraViewModel.isFrontCamera.getValue()) {
                mCameraViewModel.isFrontCamera.setValue(isFront);
                mLensFacing = isFront ? 0 : 1;
                String modeText = isFront ? getString(R.string.text_fab_menu_camera_front) : getString(R.string.text_fab_menu_camera_back);

                LinkedHashSet filters = new LinkedHashSet<>();
                int lensFacing = mLensFacing;
                Preconditions.checkArgument(lensFacing != -1, "The specified lens facing is invalid.");
                filters.add(lensFacing);
                CameraSelector selector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
                // Unlike onClickCamera, nothing is rolled back here: if the lens is missing, the
                // flag and mLensFacing keep the new value while the old camera stays bound, and
                // the mode message still shows.
                if (mCameraProvider.hasCamera(selector)) {
                    mCameraSelector = (selector);
                    startCamera();
                }

                if (!TextUtils.isEmpty(modeText)) {
                    showMessage(modeText);
                }

            } else {
                // Already facing the requested way: the notice shows when capture is
                // disabled, otherwise the capture guide is posted.
                if (!mIsCameraExceptionOccurred) {
                    runOnUiThread(new FaceRecognitionFallbackTask(this, 1));
                    return;
                }

                Objects.toString(mImageFiles != null ? Integer.valueOf(mImageFiles.size()) : "null");
                // Posted to the UI thread; only during a voice capture does it set mIndex from the
                // thumbnail count, speak the guide and reset the hints to both chips.
                runOnUiThread(() -> { if (mIsVoiceCapture) { mIndex = mAdapter != null ? mAdapter.getItemCount() : 0; showCaptureGuide(false); setVoiceHints(false); } });
            }
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    /**
     * 음성 명령 힌트를 설정한다.
     *
     * @param remain true이면 이름 등록 힌트만 설정한다
     */
    public final void setVoiceHints(boolean remain) {
        try {
            // true leaves only the name-registration chip; false shows a capture chip followed by
            // the name chip, and both replace chips before the refresh.
            if (remain) {
                chips = (new ChipItem[]{
                        new ChipItem(ChipItem.ChipCategory.GENERAL, "이름 아무개 등록")
                });
            } else {
                chips = (new ChipItem[]{
                        new ChipItem(ChipItem.ChipCategory.GENERAL, "등록해줘"),
                        new ChipItem(ChipItem.ChipCategory.GENERAL, "이름 아무개 등록")
                });
            }
            updateChips(false);
        } catch (Exception e) {
            e.toString();
        }
    }

    public void onClickVoice(View view) {
        try {
            // When permission is not yet granted, the 1009 result in onRequestPermissionsResult
            // starts recognition after the grant; without a network connection, only an error
            // message shows.
            if (requestPermissionIfNeeded(1009, "android.permission.RECORD_AUDIO")) {
                if (!isNetworkConnected()) {
                    showMessage(R.string.error_no_internet);
                } else {
                    startVoiceRecognition();
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    public final ClientContext.Provider requestDataProvider = new ClientContext.Provider() {
        @Override
        public final boolean handleRequest(String s, String s1, String s2) {
            String.format("s: %s, s1: %s, s2: %s", s, s1, s2);
            // Always returns false, so no request from the voice client is handled here.
            return false;
        }

        @Override
        public final String getData() {
            // Builds the context sent to the voice client: selected is true once three or more
            // photos exist, together with the joined names and the current lens direction, encoded
            // by ObjectDataEncoder.
            VoiceModel request = new VoiceModel(c_2.b(3), String.valueOf(FeatureCode.NONE), getAppVersion());
            request.setSelected(mImageFiles != null && mImageFiles.size() >= 3);
            request.setNames(mNames);
            request.setLensFacingFront(mCameraViewModel.isFrontCamera.getValue());
            request.toString();
            return ObjectDataEncoder.encode(request);
        }
    };

    /**
     * 이름 등록을 위한 이름을 입력 받는다.
     */
    public final void showNameInputDialog() {
        if (!mIsCameraExceptionOccurred) {
            runOnUiThread(new FaceRecognitionFallbackTask(this, 1));
        } else {
            Object text = null;
            // The dialog opens only with at least three photos; otherwise a message shows the
            // required count of 3.
            if (mImageFiles != null && mImageFiles.size() >= 3) {
                try {
                    AlertDialog.Builder alertDialog = (new AlertDialog.Builder(this, R.style.dialogAlertTheme));
                    alertDialog.setTitle(R.string.text_face_registration);

                    AppCompatEditText editText = new AppCompatEditText(this, null);
                    editText.setHint(R.string.text_face_input_name);
                    editText.setHintTextColor(ContextCompat.getColor(this, R.color.colorOnSecondary));
                    editText.setSingleLine(true);
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    editText.setTextColor(ContextCompat.getColor(this, R.color.colorDialogText));
                    editText.setHintTextColor(ContextCompat.getColor(this, R.color.colorDialogText));
                    editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorDialogText)));

                    // The edit text is wrapped in a FrameLayout so that its 16dp side margins take
                    // effect inside the dialog view.
                    FrameLayout container = new FrameLayout(this);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int margin = getResources().getDimensionPixelSize(R.dimen.margin_16dp);
                    params.setMargins(margin, 0, margin, 0);
                    editText.setLayoutParams(params);
                    container.addView(editText);
                    alertDialog.setView(container);

                    alertDialog.setPositiveButton(android.R.string.ok, new NameInputListener(this, editText));

                    alertDialog.setNegativeButton(android.R.string.cancel, new DismissDialogListener(1));
                    alertDialog.show();
                    return;
                } catch (Exception e) {
                    e.toString();
                    // text holds either a resource id or a formatted string, so it goes to the
                    // showMessage overload that takes an Object.
                    text = R.string.error_result;
                }
            } else {
                text = getString(R.string.text_face_under_number, 3);
            }
            showMessage(text);
        }
    }

    public final void registerFaceName(String name) {
        // Checks in order: registration enabled, at least three photos, a non-empty name, and then
        // duplicates.
        if (!mIsCameraExceptionOccurred) {
            runOnUiThread(new FaceRecognitionFallbackTask(this, 1));
            return;
        }

        Object text = null;
        if (mImageFiles == null || mImageFiles.size() < 3) {
            text = getString(R.string.text_face_under_number, 3);
            showMessage(text);
            return;
        }

        try {
            if (TextUtils.isEmpty(name)) {
                showMessage(R.string.text_menu_face_register_name_hint);
                return;
            }

            // Duplicate matching is exact and case-sensitive: with ["Kim"], "kim" is not a
            // duplicate and is uploaded as a new name.
            boolean isContainsName = false;
            if (mUserNames.size() > 0) {
                for (String str : mUserNames) {
                    if (str.equals(name)) {
                        isContainsName = true;
                        break;
                    }
                }
            }

            if (isContainsName) {
                showDuplicateNameDialog(name);
            } else {
                // On this path isOverwrite is always false, so the form's type is 1; a duplicate
                // name goes through the dialog instead.
                uploadCapturedImages(name, isContainsName);
            }
            return;
        } catch (Exception e) {
            e.toString();
            text = R.string.error_result;
        }
        showMessage(text);
    }

    @Override
    public final void onRecognitionSuccess() {
        try {
            // Deletes the resized upload copies; if mUploadFiles is null, the loop throws, but the
            // finally still reports success and finishes.
            for (File file : mUploadFiles) {
                if (file != null) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            showMessage(R.string.text_face_success);
            this.mIsSucceed = true;
            setLoading(false);

            // finishWithCleanup deletes the captured photos and returns result=true to the caller.
            finishWithCleanup();
        }
    }

    @Override
    public final void onRecognitionFail(String text) {
        try {
            // Only the upload copies are deleted; the captured photos remain, so registration can
            // be tried again.
            for (File file : mUploadFiles) {
                if (file != null) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            setLoading(false);
            showMessage(text);
        }
    }

    /**
     * Position of the next photo in the spoken guide, taken from the thumbnail count before each
     * guide.
     */
    public int mIndex = 0;

    @Override
    public final void onVoiceText(String text, String component) {
    }

    @Override
    public final void onPageEnd() {
        Intent intent = new Intent();
        // A "finish" extra asks the caller to end its flow as well, the same signal this screen
        // acts on in onActivityResult.
        intent.putExtra("finish", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void setLoading(boolean isProcessing) {
        // Posted to the UI thread because it is also called from presenter callbacks.
        runOnUiThread(new ToggleVisibilityRunnable(this, isProcessing, 1));
    }

    /**
     * 이미지 전달과 함께 이름을 등록한다.
     */
    public final void uploadCapturedImages(String name, boolean isOverwrite) {
        // Form fields: tag is the name, one "file" part per resized photo, type is 0 for overwrite
        // or 1 for new, and lang is the presenter's language.
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("tag", name);
        // Copies left from an earlier upload are deleted before new ones are written.
        if (mUploadFiles == null) {
            mUploadFiles = (new ArrayList<>());
        } else {
            try {
                for (File file : mUploadFiles) {
                    file.delete();
                }
            } catch (Exception e) {
                e.toString();
            } finally {
                mUploadFiles.clear();
            }
        }

        // Each captured photo is decoded, scaled so its longer side is at most 1000 px, rotated by
        // its EXIF tag, and saved as a new JPEG in the app's DCIM folder.
        for (int i = 0; i < mImageFiles.size(); i++) {
            String filePath = mImageFiles.get(i).getPath();
            File file = null;
            int orientation;
            int width;
            int height;
            float ratio;
            try {
                Bitmap bmp = null;
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                bmp = BitmapFactory.decodeFile(filePath, bmOptions);
                width = bmp.getWidth();
                height = bmp.getHeight();
                // Example: 3000x4000 is taller and over 1000, so the ratio is 0.25 and the result
                // is 750x1000; a 2000x2000 square matches neither strict branch and keeps a ratio
                // of 1.0; 720x960 also stays at 1.0.
                if (width > height && width > 1000) {
                    ratio = 1000f / (float) width;
                } else if (height > width && height > 1000) {
                    ratio = 1000f / (float) height;
                } else {
                    ratio = 1.0f;
                }

                ExifInterface exif = new ExifInterface(filePath);
                // Only the 90, 180 and 270 tags add a rotation; other values, flips included,
                // leave the matrix as identity.
                orientation = exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_UNDEFINED);
                Matrix matrix = new Matrix();
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        matrix.postRotate(180);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_90:
                        matrix.postRotate(90);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        matrix.postRotate(270);
                        break;
                    default:
                        break;
                }

                int resizeWidth = (int) (width * ratio);
                int resizeHeight = (int) (height * ratio);
                Bitmap bm = Bitmap.createScaledBitmap(bmp, resizeWidth, resizeHeight, true);
                // The rotation is applied after scaling, so 90 and 270 swap the final width and
                // height, for example 750x1000 becomes 1000x750.
                Bitmap dstBmp = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                if (dstBmp != null) {
                    Date date = (new Date(System.currentTimeMillis()));
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS");
                    String fileName = String.format("%s.jpg", simpleDateFormat.format(date));

                    // External sdcard location
                    File mediaStorageDir = getExternalFilesDir(Environment.DIRECTORY_DCIM);
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs();
                    }
                    file = new File(mediaStorageDir, fileName);

                    // Save resized image file
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {

                        // Write compressed file
                        dstBmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

                        fileOutputStream.flush();
                        fileOutputStream.close();
                        file.getAbsolutePath();
                    } catch (Exception e) {
                        e.toString();
                        // A photo that fails to decode or save is skipped and the loop goes on, so
                        // the form may carry fewer than three file parts.
                        mIsCaptured = false;
                        mIsPending = false;
                        file = null;
                    }
                } else {
                    file = null;
                }
            } catch (Exception e) {
                e.toString();
                mIsCaptured = false;
                mIsPending = false;
                file = null;
            }
            if (file == null) {
                continue;
            }
            mUploadFiles.add(file);

            MediaType jpegType = MediaType.parse("image/jpeg");

            RequestBody requestBody = RequestBody.create(file, jpegType);

            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        builder.addFormDataPart("type", String.valueOf(isOverwrite ? 0 : 1));

        final String languageType = mCameraViewModel.getLanguage();
        builder.addFormDataPart("lang", languageType);

        FaceRegistrationPresenter viewModel = mCameraViewModel;
        languageType.equals("ko");
        MultipartBody body = builder.build();
        String url = String.format("%s", "https://api.service.example") + "/api/v1/sk/face/analyze/register";
        RegisterResponseHandler handler = new RegisterResponseHandler(viewModel);
        // The response reaches RegisterResponseHandler on the presenter through StatusCallback3;
        // the loading view shown next is cleared in onRecognitionSuccess or onRecognitionFail.
        viewModel.api.postSync(url, body).enqueue(new StatusCallback3(viewModel.context, handler));
        setLoading(true);
    }

    public final void finishWithCleanup() {
        try {
            // Deletes the captured photos and always returns RESULT_OK, with mIsSucceed carried as
            // the "result" extra.
            if (mImageFiles != null && mImageFiles.size() > 0) {
                for (File file : mImageFiles) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            Intent intent = new Intent();
            intent.putExtra("result", mIsSucceed);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void onClickGallery(View v) {
        try {
            logEvent(3, "GALLERY");
            // API 33 and later need READ_MEDIA_IMAGES, earlier versions READ_EXTERNAL_STORAGE; on
            // a grant, request code 1008 calls this method again, and the picked image comes back
            // as request 2002.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (requestPermissionIfNeeded(1008, "android.permission.READ_MEDIA_IMAGES")) {
                    mGalleryPermissionPending = true;

                    Intent browseIntent = new Intent();
                    browseIntent.setType("image/*");
                    browseIntent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityIfNeeded(browseIntent, 2002);
                }
            } else {
                if (requestPermissionIfNeeded(1008, "android.permission.READ_EXTERNAL_STORAGE")) {
                    mGalleryPermissionPending = true;
                    Intent browseIntent = new Intent();
                    browseIntent.setType("image/*");
                    browseIntent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityIfNeeded(browseIntent, 2002);
                }
            }
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    /**
     * 이미 등록된 이름일 때 새로 등록할지 추가할지 묻는다.
     *
     * @param name 등록할 이름
     */
    public final void showDuplicateNameDialog(String name) {
        String text = name;
        // Offers two answers for an existing name: "new" goes to DialogClickListener and "add"
        // goes to AddNameListener, each given the name.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                .setMessage(getString(R.string.text_face_duplicated_content, text))
                .setPositiveButton(R.string.text_new, new DialogClickListener(this, text, 1))
                .setNegativeButton(R.string.text_add, new AddNameListener(this, text));
        dialog.show();
    }

    /**
     * MLKit 얼굴 검출 결과를 오버레이에 그린다.
     */
    public final class FaceAnalyzer extends DetectorTask<List<Face>> {
        public final FaceDetector detector =
                FaceDetection.getClient();

        public FaceAnalyzer(Context context) {
            super(context);
        }

        @Override
        public final Task<List<Face>> detectInImage(InputImage input) {
            // Returns null on any exception, so DetectorTask gets no task for that frame.
            try {
                FaceDetector faceDetector = detector;
                if (faceDetector == null) {
                    return null;
                }
                return faceDetector.process(input);
            } catch (Exception e) {
                e.toString();
                return null;
            }
        }

        @Override
        public final void onSuccess(Object results, GraphicOverlay overlay) {
            List<Face> objects = (List<Face>) results;

            try {
                mIsDetecting = true;
                // The overlay is cleared on every result, so only the latest faces are drawn, one
                // ColoredBarcodeGraphic per face; with faces present and a null overlay,
                // addGraphic throws and the catch ends the drawing.
                if (null != overlay) overlay.clearGraphics();

                if (objects.size() > 0) {
                    for (Face object : objects) {
                        overlay.addGraphic(new ColoredBarcodeGraphic(overlay, object));
                    }
                    if (overlay != null) overlay.postInvalidate();
                }
            } catch (Exception e) {
                e.toString();
            } finally {
                mIsDetecting = false;
            }
        }

        @Override
        public final void onImageResult(MPImage mpImage, Bitmap bitmap) {

        }

        @Override
        public final void onFailure(Exception e) {
            e.toString();
        }

        @Override
        public final void stop() {
            try {
                // Closing makes the detector unusable, so this analyzer cannot be used again after
                // stop.
                detector.close();
            } catch (Exception e) {
                e.toString();
            }
        }

    }
}
