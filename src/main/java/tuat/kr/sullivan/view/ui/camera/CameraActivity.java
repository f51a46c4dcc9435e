package tuat.kr.sullivan.view.ui.camera;

import app.feature.AppUtils;
import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.FrameAnalyzer;
import app.camera.listener.CameraStateObserver;
import app.camera.listener.CameraViewModel;
import app.camera.listener.FaceModeToastObserver;
import app.camera.listener.OcrCompleteListener;
import app.camera.listener.PhotoSaveTask;
import app.camera.listener.ResultView;
import app.camera.listener.TtsInitListener;
import app.credentials.callback.MixedHandler;
import app.databinding.CameraScreenBindingBase;
import app.feature.CaptureMode;
import app.feature.FeatureCode;
import app.ui.BaseActivity;
import detection.DetectorTask;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import ui.compat.ActionRunnable;

/**
 * The stand-alone camera: the back camera's preview with a zoom bar, and the capture button. A
 * photo is re-encoded (PhotoSaveTask), checked on the phone for text and then faces
 * (OcrCompleteListener, handleOcrResult), described by the server's AI analysis through
 * CameraViewModel, and the result is shown and read out (ResultView). The torch follows the auto
 * flash setting (CameraStateObserver); in the face mode (the intent's data1) a lens button
 * switches between the back and the front camera, and the frames go to a face detector whose faces
 * are drawn on the overlay (MixedHandler, FaceAnalyzer).
 */
public class CameraActivity extends BaseActivity implements ResultView {

    public static int DEBUG;
    public static final int REQUEST_CAMERA = 1;
    /** The binding variable of the view model (scannerState). */
    public static final int SCANNER_STATE_VARIABLE = 5;
    /** The intent extra of the mode (a FeatureCode); the AI mode without it. */
    public static final String EXTRA_MODE = "data1";

    public CameraViewModel viewModel;
    public CameraScreenBindingBase binding;

    public TextToSpeech tts;
    public Vibrator vibrator;
    /** A short buzz when a photo is taken. */
    public long[] vibratePattern = {0L, 80L};
    public Handler handler;
    public ExecutorService executor;

    /** The camera provider, once cameraSessionFuture has it (ui.compat.ActionRunnable, kind 2). */
    public ProcessCameraProvider cameraSession;
    public ListenableFuture<ProcessCameraProvider> cameraSessionFuture;
    public Camera camera;
    public ImageCapture imageCapture;
    /** The zoom ratio, 1 to 5 (the zoom bar's progress is ratio*10 - 10). */
    public float zoomRatio = 1f;

    public boolean processing;
    public File photoFile;
    /** What the checks found, sent as recogType: "2" text, "1" a face, joined by commas. */
    public String ocrStatus = "";
    public TextRecognizer textRecognizer;
    /** The face detector, run after the text check. */
    public FaceDetector repository;
    /** The last result shown and read out. */
    public String resultText;
    /** Whether frames are analysed (SwitchObserver). */
    public Boolean analysisEnabled;

    public FeatureCode featureMode = FeatureCode.AI;
    /** The lens in use: CameraSelector.LENS_FACING_BACK, or LENS_FACING_FRONT (0), whose photos are mirrored. */
    public int lensFacing = CameraSelector.LENS_FACING_BACK;
    /** The auto flash setting: the torch is on while it is (CameraStateObserver). */
    public Boolean flashEnabled = false;
    public boolean isCapturing;
    public boolean isSaving;
    /** What is logged when a photo is saved (PhotoSaveTask). */
    public Object captureLog = "";
    /**
     * How frames are analysed (MixedHandler): ordinal 1 (PHOTO) by the detector without the
     * overlay, 2 (AUTO_OCR) with it; the others are not analysed.
     */
    public CaptureMode detectMode = CaptureMode.AI;
    public DetectorTask detector;
    public ImageAnalysis imageAnalysis;
    /** Raised when the camera starts: the next frame sets the overlay's image size. */
    public boolean overlayInfoPending;
    public boolean overlayHidden;
    public boolean isPaused;
    public boolean isStopped;
    /** The EXIF orientation a saved photo is turned by; 1, as taken (the stand-in camera's sensor is upright). */
    public int rotation = 1;

    @Override
    public int getLayoutId() {
        return R.layout.a_camera;
    }

    @Override
    public String getScreenName() {
        return "CameraActivity";
    }

    @Override
    public ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return SCANNER_STATE_VARIABLE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CameraScreenBindingBase) dataBinding;
        viewModel.setView(this);
        if (getIntent().getSerializableExtra(EXTRA_MODE) instanceof FeatureCode) {
            featureMode = (FeatureCode) getIntent().getSerializableExtra(EXTRA_MODE);
        }
        viewModel.updateFaceMode(featureMode);
        if (featureMode == FeatureCode.FACE) {
            detectMode = CaptureMode.AUTO_OCR;
            detector = new FaceAnalyzer(this);
        }
        binding.toolbar.setTitle(R.string.text_camera_title);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        handler = new Handler(Looper.getMainLooper());
        executor = Executors.newSingleThreadExecutor();
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        tts = new TextToSpeech(this, new TtsInitListener(this));
        textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        repository = FaceDetection.getClient();

        binding.imageView2.setOnClickListener(this::onClickCapture);
        binding.imageView.setOnClickListener(view -> switchLens());
        viewModel.torchOn.observe(this, new FaceModeToastObserver(this));
        viewModel.preferences.getAutoFlash().observe(this, new CameraStateObserver(this));
        binding.seekBar.setMax(40);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setZoomRatio((progress + 10) / 10f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.imageButton1.setOnClickListener(view -> binding.seekBar.setProgress(binding.seekBar.getProgress() + 5));
        binding.imageButton2.setOnClickListener(view -> binding.seekBar.setProgress(binding.seekBar.getProgress() - 5));

        if (requestPermissionIfNeeded(REQUEST_CAMERA, Manifest.permission.CAMERA)) {
            initCamera();
        }
        logEvent(0, getScreenName());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initCamera();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    protected void onPause() {
        isPaused = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        isStopped = true;
        if (detector != null) {
            detector.stop();
        }
        tts.shutdown();
        executor.shutdown();
        textRecognizer.close();
        repository.close();
        super.onDestroy();
    }

    /** Creates the speech engine if there is none yet (TtsInitListener). */
    public void initTts() {
        if (tts == null) {
            tts = new TextToSpeech(this, new TtsInitListener(this));
        }
    }

    /** Asks for the camera provider; once it is ready the camera starts (ActionRunnable). */
    public void initCamera() {
        cameraSessionFuture = ProcessCameraProvider.getInstance(this);
        cameraSessionFuture.addListener(new ActionRunnable(this, 2), ContextCompat.getMainExecutor(this));
    }

    /**
     * Binds the preview, the photo and the frame analysis (FrameAnalyzer to MixedHandler) to the
     * camera of lensFacing, with the torch as set.
     */
    public void startCamera() {
        if (cameraSession == null || isDestroyed()) {
            return;
        }
        cameraSession.unbindAll();
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build();
        imageAnalysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        imageAnalysis.setAnalyzer(executor, new FrameAnalyzer(new MixedHandler(this)));
        overlayInfoPending = true;
        camera = cameraSession.bindToLifecycle(this, new CameraSelector.Builder().requireLensFacing(lensFacing).build(), preview, imageCapture, imageAnalysis);
        camera.getCameraControl().setZoomRatio(zoomRatio);
        binding.textView.setVisibility(View.GONE);
        refreshFlash();
    }

    /** The lens button: the other camera, told through the view model's front flag (torchOn). */
    public void switchLens() {
        lensFacing = lensFacing == CameraSelector.LENS_FACING_FRONT ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT;
        viewModel.torchOn.setValue(lensFacing == CameraSelector.LENS_FACING_FRONT);
        startCamera();
    }

    /** Sets the camera's torch as flashEnabled says; a camera without a flash unit keeps it off. */
    public void refreshFlash() {
        if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
            camera.getCameraControl().enableTorch(Boolean.TRUE.equals(flashEnabled));
        }
    }

    public void setZoomRatio(float ratio) {
        zoomRatio = Math.max(1f, Math.min(5f, ratio));
        if (camera != null) {
            camera.getCameraControl().setZoomRatio(zoomRatio);
        }
        binding.seekBar.setContentDescription(getString(R.string.text_camera_zoom, Math.round(zoomRatio * 100)));
    }

    /** The capture button: one photo at a time, with a buzz. */
    public void onClickCapture(View view) {
        if (processing) {
            speak(getString(R.string.text_processing));
            return;
        }
        if (imageCapture == null) {
            onCaptureError(0);
            return;
        }
        processing = true;
        isCapturing = true;
        binding.relativeLayout.setVisibility(View.VISIBLE);
        vibrator.vibrate(vibratePattern, -1);
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        photoFile = new File(dir, String.format("%s.jpg", new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS", Locale.US).format(new Date())));
        captureLog = "CAPTURE " + photoFile.getName();
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(photoFile).build(), executor, new CaptureCallback(this));
    }

    /** The photo could not be taken or read. */
    public void onCaptureError(int code) {
        logEvent(2, "CAPTURE_ERROR " + code);
        processing = false;
        isCapturing = false;
        binding.relativeLayout.setVisibility(View.GONE);
        speak(getString(R.string.error_result));
    }

    /** The saved photo: checked for text, then faces (OcrCompleteListener). */
    public static void onPhotoSaved(CameraActivity activity, String path) {
        activity.isSaving = false;
        activity.isCapturing = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            activity.onCaptureError(1);
            return;
        }
        activity.ocrStatus = "";
        InputImage input = InputImage.fromBitmap(bitmap, 0);
        activity.textRecognizer.process(input).addOnCompleteListener(new OcrCompleteListener(activity, input, bitmap));
    }

    /**
     * The face check's end: a face found adds "1" to ocrStatus. The photo is scaled and sent to the
     * server whatever the outcome.
     */
    public static void handleOcrResult(CameraActivity activity, Bitmap bitmap, Task task) {
        try {
            if (task.isSuccessful() && ((List<?>) task.getResult()).size() > 0) {
                activity.ocrStatus = (!TextUtils.isEmpty(activity.ocrStatus) ? activity.ocrStatus + "," : "") + 1;
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            activity.upload(MainActivity.scaleBitmap(bitmap));
        }
    }

    /** Sends the scaled photo as a JPEG with what the checks found to the AI analysis. */
    public void upload(Bitmap bitmap) {
        try {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM), photoFile.getName());
            viewModel.analyzeImages(AppUtils.imageAnalysisForm(file, bitmap,
                    viewModel.preferences.getSession(), viewModel.getLanguage(), ocrStatus));
        } catch (Exception e) {
            e.toString();
            onCaptureError(2);
        }
    }

    public void speak(String text) {
        if (tts != null && !TextUtils.isEmpty(text)) {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "camera");
        }
    }

    public void showToast(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSpeech(String text) {
        speak(text);
    }

    @Override
    public void showResult(String text, FeatureCode mode) {
        processing = false;
        resultText = text;
        binding.relativeLayout.setVisibility(View.GONE);
        binding.textView.setVisibility(View.VISIBLE);
        binding.textView.setText(text);
        speak(text);
    }

    /** The AI analysis: the text read, the faces and the scene; the scene comes first. */
    @Override
    public void showDetails(String title, String subTitle, String content) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{content, title, subTitle}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        showResult(text.toString(), FeatureCode.AI);
    }

    /** No result, or the session was refused. */
    @Override
    public void clearResult() {
        onCaptureError(3);
    }

    @Override
    public void showError(String message) {
        processing = false;
        binding.relativeLayout.setVisibility(View.GONE);
        showMessage(message);
        speak(message);
    }

    /** The photo's end: saved, it is re-encoded and goes on to the checks on the main thread (PhotoSaveTask); else an error. */
    public static final class CaptureCallback implements ImageCapture.OnImageSavedCallback {
        public final CameraActivity outer;

        public CaptureCallback(CameraActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
            outer.isSaving = true;
            outer.handler.post(new PhotoSaveTask(this, 0));
        }

        @Override
        public void onError(ImageCaptureException exception) {
            outer.handler.post(() -> outer.onCaptureError(1));
        }
    }

    /** The face mode's detector: the faces found in a frame are drawn as boxes on the overlay. */
    public static final class FaceAnalyzer extends DetectorTask<List<Face>> {
        public final CameraActivity activity;

        public FaceAnalyzer(CameraActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public Task<List<Face>> detectInImage(InputImage image) {
            return activity.repository.process(image);
        }

        @Override
        public void onSuccess(Object results, GraphicOverlay overlay) {
            if (overlay == null) {
                return;
            }
            overlay.clearGraphics();
            for (Face face : (List<Face>) results) {
                overlay.addGraphic(new GraphicOverlay.OverlayGraphic(overlay) {
                    @Override
                    public void draw(Canvas canvas) {
                        Paint paint = new Paint();
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(6f);
                        paint.setColor(Color.YELLOW);
                        RectF box = new RectF(face.getBoundingBox());
                        overlay.transformationMatrix.mapRect(box);
                        canvas.drawRect(box, paint);
                    }
                });
            }
            overlay.postInvalidate();
        }

        @Override
        public void onFailure(Exception e) {
            e.toString();
        }
    }
}
