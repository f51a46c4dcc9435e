/*
 * Handles a settings preference click that opens the system text-to-speech settings, and each
 * camera frame for a CameraActivity. For a frame, once per pending request, it first tells the
 * graphic overlay the frame's upright size and whether to mirror it. It then passes the frame to
 * the activity's detector when detection is allowed and the mode calls for it. A frame passed to
 * the detector is not closed here; every other path closes it, including one that ends in an
 * exception.
 */
package app.credentials.callback;

import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Size;

import androidx.preference.Preference;

import app.camera.FrameAnalyzer;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;

import com.google.mlkit.common.MlKitException;

import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;
import tuat.kr.sullivan.view.ui.camera.CameraActivity;
import tuat.kr.sullivan.view.ui.settings.others.PrefOthersFragment;

import detection.DetectorTask;


import androidx.fragment.app.Fragment;


public final class MixedHandler implements FrameAnalyzer.ClickListener, Preference.OnPreferenceClickListener {

    public final Object target;

    public MixedHandler(Object obj) {
        this.target = obj;
    }

    @Override // app.camera.FrameAnalyzer.ClickListener
    public final void reset() {
    }

    @Override // androidx.preference.Preference.e_2
    public final boolean onPreferenceClick(Preference preference) {
        Fragment fragment = (PrefOthersFragment) this.target;
        Intent intent = new Intent();
        intent.setAction("com.android.settings.TTS_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(intent);
        // The click is handled.
        return true;
    }

    @Override // app.camera.FrameAnalyzer.ClickListener
    public final void onFrame(ImageProxy frame) {
        CameraActivity cameraActivity = (CameraActivity) this.target;
        // overlayInfoPending is cleared at the end of this block, so the overlay source info is
        // set only on the first frame after the flag is raised.
        if (cameraActivity.overlayInfoPending) {
            boolean isFlipped;
            // Mirroring is on only when lensFacing is 0.
            if (cameraActivity.lensFacing == 0) {
                isFlipped = true;
            } else {
                isFlipped = false;
            }
            int rotationInDegrees = frame.getImageInfo().getRotationDegrees();
            int width = frame.getWidth();
            int height = frame.getHeight();
            // Any rotation other than 0 or 180 swaps the sides: a 640x480 frame rotated 90 degrees
            // gives the overlay a source 480 wide and 640 high.
            if (rotationInDegrees != 0 && rotationInDegrees != 180) {
                cameraActivity.binding.graphicOverlay.setImageSourceInfo(height, width, isFlipped);
                new Size(height, width);
            } else {
                cameraActivity.binding.graphicOverlay.setImageSourceInfo(width, height, isFlipped);
                new Size(width, height);
            }
            String.format("width: %d, height: %d", new Object[]{width, height});
            cameraActivity.overlayInfoPending = false;
        }
        try {
            // Keeps the MlKitException handler below valid for the compiler
            if (false) {
                throw (MlKitException) null;
            }
            // Detection runs only while the activity is not paused, capturing or stopped and has a
            // detector; otherwise the frame is closed just below.
            if (!cameraActivity.isPaused && !cameraActivity.isCapturing && !cameraActivity.isStopped && cameraActivity.detector != null) {
                int ordinal = cameraActivity.detectMode.ordinal();
                GraphicOverlay overlay = null;
                DetectorTask detectorTask;
                // Mode ordinal 1 processes without an overlay, and ordinal 2 draws on the overlay
                // unless it is hidden; other modes fall through to close the frame. Both detection
                // paths return early, so the frame is not closed here after being handed on.
                if (ordinal == 1) {
                    detectorTask = cameraActivity.detector;
                    detectorTask.process(frame, overlay, false);
                    return;
                }
                if (ordinal == 2) {
                    detectorTask = cameraActivity.detector;
                    if (!cameraActivity.overlayHidden) {
                        overlay = cameraActivity.binding.graphicOverlay;
                    }
                    detectorTask.process(frame, overlay, false);
                    return;
                }
            }
            frame.close();
            return;
        } catch (MlKitException e) {
            e.getLocalizedMessage();
        } catch (Exception e2) {
            e2.toString();
        }
        // This line is reached only after a caught exception, so a failing process call still
        // releases the frame.
        frame.close();
    }

}
