/*
 * Drives a CameraX still-capture screen. The lifecycle methods bind the camera and register
 * display, orientation and preference listeners, and startCapture writes a photo to pictureFile.
 * processImageFile rotates a decoded image and either runs text recognition first (AI mode) or
 * goes straight to scaleBitmap. scaleBitmap shrinks the image, saveBitmap writes it as a JPEG to
 * imageFile and calls uploadImage or uploadImageBatch, and the success callbacks record timing and
 * pass a CaptureModel to the host DetailViewActivity. The isProcessing and isCapturing flags,
 * result and startTime are shared across these steps, and resetState clears them.
 */
package app.viewdelegate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.display.DisplayManager;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.content.ContextCompat;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import app.ui.FormFragment;
import app.ui.TaskRunnable;

import app.databinding.SimpleBindingBase;

import app.api2.ApiClient;

import entity.TimeInfo;

import app.model.CaptureModel;

import app.feature.FeatureCode;
import app.feature.InputSource;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.detailview.DetailViewActivity;

public class CameraFragment extends FormFragment<SimpleBindingBase, RotationPresenter> implements DeclareView {

	public static final int DEFAULT_STATE = 0;

	/**
	 * Passed to CameraSelector.Builder.requireLensFacing, where CameraX's value 1 selects the
	 * back-facing lens.
	 */
	public final int lensFacing = 1;
	public DisplayManager displayManager;
	public Vibrator vibrator;
	public int displayRotation = 0;
	public CameraSelector cameraSelector;
	public ExecutorService executor;
	public FirebaseAnalytics analytics;
	public ImageCapture imageCapture = null;

	public Camera camera = null;
	public ListenableFuture<ProcessCameraProvider> cameraProviderFuture = null;
	public ProcessCameraProvider cameraProvider = null;
	/**
	 * Loaded from preferences in onViewCreated and reapplied to the camera on bind, on resume and
	 * on restart.
	 */
	public float zoomRatio = 1F;
	/**
	 * Both flags mark a capture in flight: startCapture refuses to start while either is true,
	 * onSubmitSuccess drops results unless both are true, and DeviceOrientationListener ignores
	 * readings while isCapturing is set.
	 */
	public boolean isProcessing = false;
	public boolean isCapturing = false;
	public boolean playSound = true;
	public boolean faceDetectionEnabled = true;

	/**
	 * Set to the capture start in startCapture and to -1 by resetState; elapsed time is (now -
	 * startTime) / 1000 seconds, so 2345 ms formats as "2.345 sec".
	 */
	public long startTime = 0;
	/**
	 * Timing record for the capture in flight: created in startCapture, given localTime in
	 * saveBitmap and runTime/serverTime in the success callbacks, then passed to
	 * preferences.countBy and cleared.
	 */
	public TimeInfo result;

	public int defaultOrientation = 6;
	public FeatureCode captureMode = FeatureCode.NONE;

	public int soundResId = R.raw.beautiful;
	public MediaPlayer mediaPlayer;
	/**
	 * In Android's vibrate-pattern format this alternates waits and buzzes in milliseconds: 10 ms
	 * off, then 200 ms on, three times.
	 */
	public final long[] vibratePattern = new long[]{10, 200, 10, 200, 10, 200};

	public Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * imageFile is the scaled upload copy in the DCIM folder and is deleted by resetState;
	 * pictureFile is the full capture in the Pictures folder, and its path goes into CaptureModel.
	 */
	public File imageFile;
	public File pictureFile;
	public RotationPresenter viewModel3;

	public DeviceOrientationListener orientationListener;
	public Handler uiHandler = new Handler(Looper.getMainLooper());
	/**
	 * processImageFile reads this as an ExifInterface orientation constant, and
	 * DeviceOrientationListener overwrites it with the value returned by AppUtils.snapRotation.
	 */
	public int exifOrientation = -1;

	/**
	 * The face-detection client and the text recognizer are both added as lifecycle observers in
	 * onViewCreated, so they follow the fragment's lifecycle.
	 */
	public FaceDetector disposable;
	public TextRecognizer analyzer;

	/**
	 * Comma-separated recognition codes for the batch upload. processImageFile resets it to empty
	 * and onFaceCheckComplete appends "1". uploadImageBatch sends "-1" if it is still empty.
	 */
	public String recogType;
	/**
	 * Must be assigned before createViewModel runs, because it is handed directly to
	 * ViewModelProvider.
	 */
	public ViewModelProvider.Factory viewModelFactory;

	@Override
	public final int getVariableId() {
		return 0;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.f_camera;
	}

	@Override
	public final RotationPresenter createViewModel() {
		// The rest of the class reaches the presenter through viewModel3, so it must be stored
		// here.
		viewModel3 = new ViewModelProvider(this, viewModelFactory).get(RotationPresenter.class);
		return viewModel3;
	}

	/**
	 * Decodes the file at path as ARGB_8888 and builds a rotation matrix from
	 * fragment.exifOrientation. Only the EXIF 90, 180 and 270 constants rotate; any other value
	 * leaves the identity. A null decode fails at getWidth and falls into the catch, which clears
	 * both flags and stops feedback.
	 */
	public static void processImageFile(CameraFragment fragment, String path) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			Bitmap originalBitmap = BitmapFactory.decodeFile(path, options);

			Matrix matrix = new Matrix();
			switch (fragment.exifOrientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					matrix.postRotate(90);
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					matrix.postRotate(180);
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					matrix.postRotate(270);
					break;
			}

			// For 90 or 270 degrees the dimensions swap; for example, a 900x1200 source becomes
			// 1200x900.
			final Bitmap displayBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

			if (fragment.captureMode == FeatureCode.AI) {
				// The recognizer receives the unrotated original with rotation 0.
				// TaskCompleteListener then continues on the fragment's executor, carrying
				// displayBitmap.
				InputImage request = InputImage.fromBitmap(originalBitmap, 0);
				// Cleared before recognition so that codes from a previous capture do not carry
				// into this upload.
				fragment.recogType = "";
				fragment.analyzer.process(request).addOnCompleteListener(fragment.executor, new TaskCompleteListener(fragment, request, displayBitmap));
			} else {
				fragment.scaleBitmap(displayBitmap);
			}
		} catch (Exception e) {
			e.toString();
			fragment.isCapturing = false;
			fragment.isProcessing = false;
			fragment.stopSound(2);
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		SimpleBindingBase binding = this.binding;

		viewModel3.setView(this);

		postCodedMessage(0, "HELP_YOUTUBE");

		displayManager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
		vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

		captureMode = ((DetailViewActivity) activity).detectType;
		zoomRatio = viewModel3.preferences.getCameraZoom();

		executor = Executors.newSingleThreadExecutor();
		int lensFacing = this.lensFacing;
		cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();

		try {
			// If the stored flag cannot be read, sound feedback stays on.
			playSound = App.getBoolean("processing_sound", true);
		} catch (Exception e) {
			e.toString();
			playSound = true;
		}

		analytics = FirebaseAnalytics.getInstance(activity);
		viewModel3.preferences.getProcessingSound().observe(getViewLifecycleOwner(), new FlagObserver(this, 0));
		viewModel3.preferences.getUseFaceRecognition().observe(getViewLifecycleOwner(), new ValueObserver(this, 0));
		viewModel3.preferences.getProcessingSoundName().observe(getViewLifecycleOwner(), new ImageLoadObserver(this, 0));
		viewModel3.rotation.observe(getViewLifecycleOwner(), new StateObserver(this, 0));

		disposable = FaceDetection.getClient();
		getLifecycle().addObserver(disposable);

		// Pick the text recognizer matching the app language
		int analyzerInstance = -1;
		// The string switch dereferences getLanguage(), so it must not return null.
		switch (viewModel3.getLanguage()) {
			case "hi": {
				analyzerInstance = 0;
				break;
			}
			case "ja": {
				analyzerInstance = 1;
				break;
			}
			case "ko": {
				analyzerInstance = 2;
				break;
			}
			case "zh": {
				analyzerInstance = 3;
				break;
			}
		}
		// Index -1, meaning any language other than hi, ja, ko or zh, falls through to the Latin
		// default options.
		analyzer = TextRecognition.getClient(
				analyzerInstance == 0 ? new DevanagariTextRecognizerOptions.Builder().build()
						: analyzerInstance == 1 ? new JapaneseTextRecognizerOptions.Builder().build()
						: analyzerInstance == 2 ? new KoreanTextRecognizerOptions.Builder().build()
						: analyzerInstance == 3 ? new ChineseTextRecognizerOptions.Builder().build()
						: TextRecognizerOptions.DEFAULT_OPTIONS
		);
		getLifecycle().addObserver(analyzer);

		orientationListener = new DeviceOrientationListener(this, this.activity);
		// The listener is started only if the device can report orientation; onResume enables it
		// again on later resumes.
		if (orientationListener.canDetectOrientation()) {
			orientationListener.enable();
		}

		// Request code 1011 tags the camera permission request. onResume binds the camera only
		// once checkSelfPermission reports the permission as granted.
		activity.requestPermissionIfNeeded(1011, android.Manifest.permission.CAMERA);
	}

	/**
	 * Keeps imageCapture's target rotation, which bindCamera sets to 0, in step with the default
	 * display whenever a display changes. It is registered in onResume and unregistered in onPause
	 * and onDestroy.
	 */
	public final DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {

		@Override
		public void onDisplayAdded(int displayId) {
		}

		@Override
		public void onDisplayChanged(int displayId) {
			displayRotation = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
			if (null != imageCapture) imageCapture.setTargetRotation(displayRotation);
		}

		@Override
		public void onDisplayRemoved(int displayId) {
		}
	};

	@Override
	public final void onResume() {
		super.onResume();

		try {
			if (displayManager != null)
				displayManager.registerDisplayListener(displayListener, null);
			int res = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA);

			if (res == PackageManager.PERMISSION_GRANTED) {
				if (camera == null) {
					try {
						if (cameraProviderFuture == null) {
							cameraProviderFuture = ProcessCameraProvider.getInstance(activity);
						}
						cameraProviderFuture.addListener(new TaskRunnable(this, 1), ContextCompat.getMainExecutor(this.activity));
					} catch (Exception e) {
						e.toString();
						showError(R.string.error_result);
					}
				} else {
					camera.getCameraControl().setZoomRatio(zoomRatio);
				}
			}
			if (null != orientationListener)
				orientationListener.enable();
		} catch (Exception e) {
			e.toString();
		}
	}

	@Override
	public final void onPause() {
		super.onPause();

		try {
			displayManager.unregisterDisplayListener(displayListener);
			stopSound(2);

			isProcessing = false;
			isCapturing = false;

			if (null != orientationListener) {
				orientationListener.disable();
			}
		} catch (Exception e) {
			e.toString();
		}
	}

	@Override
	public final void onLoadSuccess(String s, String s1, FeatureCode featureCode, InputSource inputSource, String s2) {
		try {
			if (null != result) {
				float total = (System.currentTimeMillis() - startTime) / 1000F;
				String networkTime = String.format("%.3f sec", total);

				result.runTime = networkTime;
				result.serverTime = s2;
				viewModel3.preferences.countBy(result);
				result = null;
			}

			resetState();

			String ocrResponse = featureCode != FeatureCode.OCR && featureCode != FeatureCode.DOCUMENT ? "" : s;
			String faceResponse = featureCode != FeatureCode.FACE ? "" : s;
			String captionResponse = featureCode != FeatureCode.CAPTION ? "" : s;

			// resetState has just deleted imageFile, so the model points at the full-size
			// pictureFile, which startCapture must have set.
			CaptureModel captureModel = new CaptureModel(ocrResponse, faceResponse, captionResponse, pictureFile.getAbsolutePath());
			((DetailViewActivity) activity).insertResult(captureModel, featureCode);

		} catch (Exception e) {
			e.toString();
		}
	}

	@Override
	public final void onSubmitSuccess(String s, String s1, String s2, InputSource inputSource, String s3) {
		try {
			if (null != result) {
				float total = (System.currentTimeMillis() - startTime) / 1000F;
				String networkTime = String.format("%.3f sec", total);

				result.runTime = networkTime;
				result.serverTime = s3;
				viewModel3.preferences.countBy(result);
				result = null;
			}

			if (!isProcessing || !isCapturing) return;

			resetState();

			String faceResponse = faceDetectionEnabled ? s1 : "";

			CaptureModel captureModel = new CaptureModel(s, faceResponse, s2, pictureFile.getAbsolutePath());
			((DetailViewActivity) activity).insertResult(captureModel, captureMode);

		} catch (Exception e) {
			e.toString();
		}
	}

	@Override
	public final void onLoadError(String s) {
		try {
			if (isProcessing && isCapturing)
				showError(s);
		} catch (Exception e) {
			e.toString();
		} finally {
			resetState();
		}
	}

	@Override
	public final void onSubmitError(String s) {
		try {
			if (isProcessing && isCapturing)
				showError(s);
		} catch (Exception e) {
			e.toString();
		} finally {
			resetState();
		}
	}

	@Override
	public final void onNoData() {

	}

	/**
	 * Returns the fragment to idle: stops feedback, clears both flags and the timing record, and
	 * deletes the scaled upload file. pictureFile is kept because CaptureModel points at it.
	 */
	public final void resetState() {
		stopSound(2);
		isProcessing = false;
		isCapturing = false;
		result = null;
		startTime = -1;
		if (null != imageFile) {
			imageFile.delete();
			imageFile = null;
		}
	}

	@Override
	public final void onDestroy() {
		try {
			displayManager.unregisterDisplayListener(displayListener);
			stopSound(2);

			if (null != handler) {
				handler.removeCallbacksAndMessages(null);
				handler = null;
			}

			if (null != uiHandler) {
				uiHandler.removeCallbacksAndMessages(null);
				uiHandler = null;
			}

			if (null != cameraProvider) {
				cameraProvider.unbindAll();
			}

			// Queued capture or analysis work may still finish; the main thread does not wait.
			executor.shutdown();
		} catch (Exception e) {
			e.getMessage();
		} finally {
			super.onDestroy();
		}
	}

	/**
	 * Caps the longer side at 1000 px and keeps the aspect ratio; for example, 2000x1500 gets
	 * scale 0.5 and becomes 1000x750. Images whose longer side is at most 1000 keep scale 1, and
	 * so do square images of any size, since neither side exceeds the other. The result goes to
	 * saveBitmap.
	 */
	public final void scaleBitmap(Bitmap originalBitmap) {
		try {
			int originalWidth = originalBitmap.getWidth();
			int originalHeight = originalBitmap.getHeight();

			int newWidth = 1000;
			int newHeight = 1000;

			float scaleWidth = ((float) newWidth) / originalWidth;
			float scaleHeight = ((float) newHeight) / originalHeight;

			if (originalWidth > originalHeight && originalWidth > newWidth) {
				scaleHeight = scaleWidth;
			} else if (originalHeight > originalWidth && originalHeight > newHeight) {
				scaleWidth = scaleHeight;
			} else {
				scaleWidth = scaleHeight = 1;
			}

			// Create a new scaled bitmap
			Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, (int) (originalWidth * scaleWidth), (int) (originalHeight * scaleHeight), true);

			if (null != scaledBitmap) {
				saveBitmap(scaledBitmap, false);
			} else {
				stopSound(2);
			}
		} catch (Exception e) {
			e.toString();
			isCapturing = false;
			isProcessing = false;
			stopSound(2);
		}
	}

	/**
	 * Writes the bitmap as a quality-100 JPEG into the app's external DCIM folder, named with the
	 * current time to the millisecond. It then marks the capture active, stores the elapsed local
	 * time in result, and calls uploadImageBatch in AI mode or uploadImage otherwise. Any
	 * exception shows an error and clears the flags and feedback.
	 */
	public final void saveBitmap(Bitmap bitmap, boolean isPrediction) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS");
		Date date = new Date(System.currentTimeMillis());
		String filename = String.format("%s.jpg", sdf.format(date));

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM);

		if (!dir.exists()) {
			dir.mkdirs();
		}

		imageFile = new File(dir, filename);

		try {
			try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
				fileOutputStream.flush();
			}

			imageFile.getAbsolutePath();

			long fileSize = imageFile.length() / 1024;

			if (!isProcessing)
				isProcessing = true;

			if (!isCapturing)
				isCapturing = true;

			float total = (System.currentTimeMillis() - startTime) / 1000F;
			String networkTime = String.format("%.3f sec", total);

			result.localTime = networkTime;

			if (captureMode == FeatureCode.AI) {
				uploadImageBatch();
			} else
				uploadImage();

		} catch (Exception e) {
			e.toString();
			showError(getString(R.string.error_result));
			isCapturing = false;
			isProcessing = false;
			stopSound(2);
		}
	}

	/**
	 * Posts imageFile as a multipart form through postMultipartTimed, with a ResultCallback on the
	 * presenter. mode and aType are fixed at 0, and uuid and personGroupId come from preferences.
	 */
	public final void uploadImage() {
		// set output source
		InputSource source = InputSource.CAMERA;

		// only modes with a code below 8 are sent to the single-image endpoint
		if (captureMode.code >= 8) {
			return;
		}

		isProcessing = true;
		isCapturing = true;

		// set request type
		int type = captureMode == FeatureCode.AI ? 0 : captureMode == FeatureCode.FACE ? 1 : 2;

		// get uuid key
		String uuid = viewModel3.preferences.getSession();

		MultipartBody.Builder builder = new MultipartBody.Builder();
		builder.setType(MultipartBody.FORM);
		RequestBody imageBody = RequestBody.create(imageFile, MediaType.get("image/jpeg"));
		builder.addFormDataPart("file", imageFile.getName(), imageBody);
		builder.addFormDataPart("type", String.valueOf(type));
		builder.addFormDataPart("mode", String.valueOf(0));
		builder.addFormDataPart("uuid", uuid);
		builder.addFormDataPart("lang", viewModel3.getLanguage());
		builder.addFormDataPart("personGroupId", viewModel3.preferences.getPersonGroupId());
		builder.addFormDataPart("aType", String.valueOf(0));

		RotationPresenter presenter = viewModel3;
		MultipartBody body = builder.build();
		presenter.preferences.listAll();
		ApiClient client = new ApiClient(presenter.api);
		Context context = presenter.context;
		client.postMultipartTimed(context, String.format("%s", "https://api.service.example") + "/api/v1/im_analyze",
				captureMode, source, body, new ResultCallback(presenter));
	}

	/**
	 * Posts imageFile to the batch endpoint, together with recogType and detectFace (1 when face
	 * recognition is on, else 0). The stored TimeInfo records from listAll go into the same
	 * request, and the response goes to a ReportCallback on the presenter.
	 */
	public final void uploadImageBatch() {
		// set output source
		InputSource source = InputSource.CAMERA;

		// set request type
		if (TextUtils.isEmpty(recogType)) recogType = "-1";

		MultipartBody.Builder builder = new MultipartBody.Builder();
		builder.setType(MultipartBody.FORM);
		RequestBody imageBody = RequestBody.create(imageFile, MediaType.get("image/jpeg"));
		builder.addFormDataPart("file", imageFile.getName(), imageBody);
		builder.addFormDataPart("uuid", viewModel3.preferences.getSession());
		builder.addFormDataPart("lang", viewModel3.getLanguage());
		builder.addFormDataPart("mode", String.valueOf(0));
		builder.addFormDataPart("aType", String.valueOf(0));
		builder.addFormDataPart("recogType", recogType);
		builder.addFormDataPart("detectFace", faceDetectionEnabled ? "1" : "0");

		RotationPresenter presenter = viewModel3;
		MultipartBody body = builder.build();
		List<TimeInfo> records = presenter.preferences.listAll();
		ApiClient client = new ApiClient(presenter.api);
		Context context = presenter.context;
		client.postMultipart(context, String.format("%s", "https://api.service.example") + "/api/v2/im_analyzes",
				source, body, records, new ReportCallback(presenter));
	}

	/**
	 * Starts one capture unless a capture is already active, the device is offline, or FACE mode
	 * is requested with face recognition off. It sets isProcessing, starts timing and feedback,
	 * logs an analytics event, sets isCapturing, and asks imageCapture to write a time-stamped
	 * JPEG. Before binding, imageCapture is null, so the call throws and the outer catch shows an
	 * error and resets the flags.
	 */
	public final void startCapture() {
		try {
			if (isProcessing || isCapturing) {
				showError(R.string.text_processing);
				return;
			}

			if (!activity.isNetworkConnected()) {
				showError(getString(R.string.error_no_internet));
				return;
			}

			if (captureMode == FeatureCode.FACE && !faceDetectionEnabled) {
				showError(getString(R.string.text_notify_no_use_face_recognition));
				return;
			}

			isProcessing = true;

			startTime = System.currentTimeMillis();
			// saveBitmap writes localTime into this object, so the save step depends on a
			// capture started here.
			result = new TimeInfo(captureMode.toString());

			if (playSound) {
				try {
					// A looping player keeps sounding until stopSound stops and releases it; if
					// creating or starting it throws, capture continues silently.
					mediaPlayer = MediaPlayer.create(activity, soundResId);
					mediaPlayer.setLooping(true);
					mediaPlayer.start();
				} catch (Exception e) {
					e.toString();
				}
			} else
				activity.runOnUiThread(new VibrationRunnable(this));

			String feature = captureMode.toString();
			try {
				Bundle bundle = new Bundle();
				bundle.putString("capture", feature);
				analytics.logEvent("eventCapture", bundle);
			} catch (Exception e) {
				e.toString();
			}

			isCapturing = true;

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS");
			Date date = new Date(System.currentTimeMillis());
			String filename = String.format("%s.jpg", sdf.format(date));

			File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			pictureFile = new File(dir, filename);

			ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(pictureFile).build();

			imageCapture.takePicture(outputFileOptions, executor, new RenderTask(this) {
				@Override
				public void onCaptureStarted() {
				}

				@Override
				public void onCaptureProcessProgressed(int progress) {
				}

				@Override
				public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
					// This callback runs on executor, so follow-up work is handed to the main
					// looper through uiHandler.
					uiHandler.post(new UiUpdateTask(this, 0));
				}

				@Override
				public void onPostviewBitmapAvailable(Bitmap bitmap) {
				}

				@Override
				public void onError(ImageCaptureException exc) {
					exc.toString();
					int state = DEFAULT_STATE;
					// A failed shot stops feedback and clears isCapturing and isProcessing.
					stopSound(2);
					isCapturing = false;
					isProcessing = false;
				}
			});
		} catch (Exception e) {
			e.toString();
			showError(R.string.error_result);
			isCapturing = false;
			isProcessing = false;
			stopSound(2);
		}
	}

	/**
	 * Rebinds from scratch by unbinding every use case, binding a fresh ImageCapture and
	 * reapplying zoom. It does nothing until the provider has been obtained.
	 */
	public final void restartCamera() {
		try {
			if (cameraProvider != null) {
				cameraProvider.unbindAll();
				bindCamera();
				if (null != camera) {
					CameraControl cameraControl = camera.getCameraControl();
					if (null != cameraControl) {
						cameraControl.setZoomRatio(zoomRatio);
					}
				}
			}
		} catch (Exception e) {
			e.toString();
		}
	}

	/**
	 * Builds an ImageCapture that minimizes latency, targets 900x1200 and rotation 0, and keeps
	 * the flash off, then binds it to this fragment's lifecycle. It then sets the stored zoom and
	 * continuous-picture autofocus through Camera2 interop. A failure while building returns
	 * before binding, and a failure while binding or configuring is swallowed.
	 */
	public final void bindCamera() {
		try {
			if (cameraProvider == null) {
				return;
			}

			if (imageCapture != null) {
				// The old use case is removed first so that the new ImageCapture is not bound
				// alongside it.
				cameraProvider.unbind(imageCapture);
			}

			if (this.cameraSelector == null) {
				int lensFacing = this.lensFacing;
				this.cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
			}

			ImageCapture.Builder builder = new ImageCapture.Builder();
			builder.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY);
			Size size = new Size(900, 1200);
			builder.setTargetResolution(size);
			builder.setTargetRotation(0);
			builder.setFlashMode(ImageCapture.FLASH_MODE_OFF);
			imageCapture = builder.build();
		} catch (Exception e) {
			e.toString();
			return;
		}

		try {
			camera = cameraProvider.bindToLifecycle(this, cameraSelector, imageCapture);

			camera.getCameraControl().setZoomRatio(zoomRatio);
			Camera2CameraControl control = Camera2CameraControl.from(camera.getCameraControl());

			CaptureRequestOptions.Builder builder1 = new CaptureRequestOptions.Builder();
			CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AF_MODE;
			Integer afMode = CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
			builder1.setCaptureRequestOption(key, afMode);

			CaptureRequestOptions options = builder1.build();
			control.setCaptureRequestOptions(options);
		} catch (Exception e) {
		}
	}

	/**
	 * Appends code 1 to recogType when the task succeeds with a non-empty list: "" becomes "1" and
	 * a value v becomes "v,1". The finally block always continues to scaleBitmap, even if the task
	 * failed or the cast threw.
	 */
	public static void onFaceCheckComplete(CameraFragment fragment, Bitmap displayBitmap, Task<?> task) {
		try {
			if (task.isSuccessful() && ((List<?>) task.getResult()).size() > 0) {
				fragment.recogType = (!TextUtils.isEmpty(fragment.recogType) ? fragment.recogType + "," : "") + 1;
			}
		} catch (Exception ex) {
			ex.toString();
		} finally {
			fragment.scaleBitmap(displayBitmap);
		}
	}

	/**
	 * Ends feedback the way startCapture began it. When playSound is set, a player that is playing
	 * is stopped, released and nulled; otherwise CancelRunnable is posted to the UI thread.
	 */
	public final void stopSound(int i) {
		try {
			if (playSound) {
				try {
					MediaPlayer player = this.mediaPlayer;
					if (player != null && player.isPlaying()) {
						mediaPlayer.stop();
						mediaPlayer.release();
						mediaPlayer = null;
					}
				} catch (Exception e) {
					e.toString();
				}
			} else {
				activity.runOnUiThread(new CancelRunnable(this));
			}
		} catch (Exception e) {
			e.toString();
			showError(R.string.error_result);
		}
	}

	/**
	 * The capture's save callback. UiUpdateTask takes the fragment from it once the photo is
	 * written.
	 */
	public abstract static class RenderTask implements ImageCapture.OnImageSavedCallback {
		public final CameraFragment fragment;

		public RenderTask(CameraFragment fragment) {
			this.fragment = fragment;
		}
	}
}
