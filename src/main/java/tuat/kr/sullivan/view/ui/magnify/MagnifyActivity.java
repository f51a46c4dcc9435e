package tuat.kr.sullivan.view.ui.magnify;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

import app.databinding.MagnifyBinding;
import app.dispatch3.ZoomProgressListener;
import app.feature.PowerCommand;
import app.feature.RunnableTask;
import app.feature.UiAction;
import app.ui.BaseActivity;
import app.ui2.DefaultHelpAdapter;
import app.ui2.DismissListener;
import app.ui2.FilterRunnable;
import app.ui2.HideControlsRunnable;
import app.ui2.MagnifyModeListener;
import app.ui2.ZoomSeekListener;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.custom.MagnifyView;

/**
 * The magnifier: the back camera's picture over the whole screen, zoomed from 100% to 500% by the
 * zoom bar or the zoom buttons (the zoom is the camera's), with the picture inverted or shown
 * through a colour filter. The control bar hides itself a while after its last use; the controls
 * button brings it back. After the wake word, heard commands invert and zoom (onVoiceCommand).
 */
public class MagnifyActivity extends BaseActivity {

    public static int DEFAULT_CODE;
    public static final int REQUEST_CAMERA = 1;
    /** How much one press of a zoom button changes the scale. */
    public static final float ZOOM_STEP = 0.5f;
    /** How long the control bar stays after its last use, in milliseconds. */
    public static final long CONTROLS_DELAY = 5000L;

    public DefaultHelpAdapter viewModel;
    public MagnifyBinding binding;

    /** The zoom bar's progress when a drag began, and its progress now (scale*10 - 10). */
    public int lastProgress;
    public int zoomState;
    /** 1 natural colours, 2 grey, 3 black and white, 4 yellow on black. */
    public int filterType = 1;
    public boolean inverted;
    public boolean accessibilityEnabled;

    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public Preview preview;
    public Timer controlsTimer;

    @Override
    public final String getScreenName() {
        return "MagnifyActivity";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_magnify;
    }

    @Override
    public final ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (MagnifyBinding) dataBinding;
        logEvent(0, getScreenName());

        AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        accessibilityEnabled = manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();

        binding.magnifyView.setZoomListener(new ZoomProgressListener(this));
        binding.zoomProgressBar.setOnSeekBarChangeListener(new ZoomSeekListener(this));
        binding.zoomInButton.setOnClickListener(view -> {
            logEvent(4, "ZOOM_IN");
            zoomIn(ZOOM_STEP);
            scheduleHideControls();
        });
        binding.zoomOutButton.setOnClickListener(view -> {
            logEvent(4, "ZOOM_OUT");
            zoomOut(ZOOM_STEP);
            scheduleHideControls();
        });
        binding.invertButton.setOnCheckedChangeListener((button, checked) -> {
            if (checked != inverted) {
                logEvent(4, "INVERT");
                setInverted(checked);
            }
            scheduleHideControls();
        });
        binding.filterButton.setOnClickListener(view -> {
            logEvent(4, "COLOR");
            new AlertDialog.Builder(this)
                    .setTitle(R.string.text_magnify_filter)
                    .setSingleChoiceItems(R.array.magnify_filter, filterType - 1, new MagnifyModeListener(this))
                    .setNegativeButton(android.R.string.cancel, new DismissListener())
                    .show();
            scheduleHideControls();
        });
        binding.toggleView.setOnClickListener(view -> {
            binding.controls.setVisibility(binding.controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            scheduleHideControls();
        });
        // The zoom level is told once at the start, as after every change.
        binding.magnifyView.setScale(MagnifyView.MIN_SCALE);
        // Voice commands after the wake word go to onVoiceCommand (BaseActivity.commandListener).
        if (getVoiceClient() != null && !voiceDisabled) {
            getVoiceClient().addCommandListener(commandListener);
            startListening();
        }

        if (requestPermissionIfNeeded(REQUEST_CAMERA, Manifest.permission.CAMERA)) {
            startCamera();
        }
    }

    /**
     * A heard command, built as the reader's are: invert (off when the off word is heard too, else
     * on), or enlarge or reduce by the percentage said before the word ("150% ENLARGE").
     */
    @Override
    public void onVoiceCommand(String message) {
        try {
            PowerCommand power = message.toUpperCase().contains(getString(R.string.text_voice_off))
                    ? PowerCommand.TURN_OFF : PowerCommand.TURN_ON;
            UiAction action = UiAction.VIDEO;
            if (message.toUpperCase().contains(getString(R.string.text_voice_function_invert))) action = UiAction.INVERT;
            else if (message.toUpperCase().contains(getString(R.string.text_voice_function_enlarge))) action = UiAction.ENLARGE;
            else if (message.toUpperCase().contains(getString(R.string.text_voice_function_reduce))) action = UiAction.REDUCE;
            runOnUiThread(new FilterRunnable(this, action, power, message));
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    @Override
    public void onDestroy() {
        if (controlsTimer != null) {
            controlsTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Asks for the camera provider; once it is ready the preview is bound (Callback).
     */
    public void startCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(new Callback(this), ContextCompat.getMainExecutor(this));
    }

    /**
     * Binds the back camera's preview into the magnify view, which then sets the camera's zoom.
     */
    public void bindCamera(ProcessCameraProvider provider) {
        if (isDestroyed()) {
            return;
        }
        provider.unbindAll();
        preview = new Preview.Builder().build();
        preview.setSurfaceProvider(binding.magnifyView.getSurfaceProvider());
        binding.magnifyView.setCamera(provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview));
    }

    /**
     * Zooms in by value (1.5 for "150%"); at the largest zoom it says so instead.
     */
    public void zoomIn(float value) {
        if (binding.magnifyView.getScale() < MagnifyView.MAX_SCALE) {
            binding.magnifyView.setScale(binding.magnifyView.getScale() + value);
        } else {
            showMessage(R.string.text_detect_type_magnifier_zoom_max);
        }
    }

    /**
     * Zooms out by value; at the smallest zoom it says so instead.
     */
    public void zoomOut(float value) {
        if (binding.magnifyView.getScale() > MagnifyView.MIN_SCALE) {
            binding.magnifyView.setScale(binding.magnifyView.getScale() - value);
        } else {
            showMessage(R.string.text_detect_type_magnifier_zoom_min);
        }
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
        binding.invertButton.setChecked(inverted);
        applyColorFilter();
    }

    /** The colour matrix of inverted colours (the main screen's magnifier mode inverts with it too). */
    public static final float[] INVERT = {
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f};

    /**
     * Draws the preview through filterType's colours, inverted on top when inversion is on.
     */
    public void applyColorFilter() {
        ColorMatrix matrix = new ColorMatrix();
        switch (filterType) {
            case 2:
                matrix.setSaturation(0f);
                break;
            case 3:
                matrix.set(contrast(1f, 1f, 1f));
                break;
            case 4:
                matrix.set(contrast(1f, 1f, 0f));
                break;
            default:
                break;
        }
        if (inverted) {
            matrix.postConcat(new ColorMatrix(INVERT));
        }
        binding.magnifyView.setColorFilter(filterType == 1 && !inverted ? null : new ColorMatrixColorFilter(matrix));
    }

    /**
     * The grey of a pixel pushed to black below the middle and to full strength above it, given to
     * the red, green and blue channels that have weight 1.
     */
    private static float[] contrast(float red, float green, float blue) {
        final float gain = 8f;
        final float offset = -128f * (gain - 1f);
        float[] weights = {0.299f * gain, 0.587f * gain, 0.114f * gain};
        return new float[]{
                weights[0] * red, weights[1] * red, weights[2] * red, 0f, offset * red,
                weights[0] * green, weights[1] * green, weights[2] * green, 0f, offset * green,
                weights[0] * blue, weights[1] * blue, weights[2] * blue, 0f, offset * blue,
                0f, 0f, 0f, 1f, 0f};
    }

    /**
     * Hides the control bar CONTROLS_DELAY after now, unless used again before.
     */
    public void scheduleHideControls() {
        if (controlsTimer != null) {
            controlsTimer.cancel();
        }
        controlsTimer = new Timer();
        controlsTimer.schedule(new ControlsCallback(this), CONTROLS_DELAY);
    }

    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Runs when the camera provider is ready: binds the preview, then shows the controls button.
     */
    public static final class Callback implements Runnable {
        public final MagnifyActivity outer;

        public Callback(MagnifyActivity outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            try {
                // get() does not block here: the listener runs once the provider is ready.
                outer.bindCamera(outer.cameraProviderFuture.get());
                outer.runOnUiThread(new RunnableTask(this, 1));
                outer.scheduleHideControls();
            } catch (InterruptedException | ExecutionException e) {
                e.toString();
            }
        }
    }

    /**
     * Runs on the controls timer's thread and hides the control bar on the main thread.
     */
    public static final class ControlsCallback extends TimerTask {
        public final MagnifyActivity owner;

        public ControlsCallback(MagnifyActivity owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.runOnUiThread(new HideControlsRunnable(this));
        }
    }
}
