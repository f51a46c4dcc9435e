package detection;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mlkit.vision.common.InputImage;

import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;

/**
 * Runs a detector on camera frames: each frame goes to {@link #detectInImage}, and its results go to
 * {@link #onSuccess} with the overlay to draw them on (null when nothing is drawn), or the error to
 * {@link #onFailure}. The listeners run on the main thread. After {@link #stop} no frame is detected.
 *
 * @param <T> the detector's result
 */
public abstract class DetectorTask<T> {
    public final Context context;
    public volatile boolean isShutdown = false;

    public DetectorTask(Context context) {
        this.context = context;
    }

    /**
     * Detects in one frame. Unless keepFrame is set, the frame is closed once the detection is done,
     * so the camera can hand over the next one.
     */
    public void process(ImageProxy image, GraphicOverlay overlay, boolean keepFrame) {
        Task<T> task = null;
        try {
            if (!isShutdown) {
                Bitmap bitmap = image.toBitmap();
                task = detectInImage(InputImage.fromBitmap(bitmap, image.getImageInfo().getRotationDegrees()));
            }
        } catch (Exception e) {
            onFailure(e);
        }
        if (task == null) {
            if (!keepFrame) {
                image.close();
            }
            return;
        }
        task.addOnSuccessListener(results -> {
            if (!isShutdown) {
                onSuccess(results, overlay);
            }
        }).addOnFailureListener(this::onFailure).addOnCompleteListener(done -> {
            if (!keepFrame) {
                image.close();
            }
        });
    }

    public abstract Task<T> detectInImage(InputImage image);

    public abstract void onSuccess(Object results, GraphicOverlay overlay);

    /** A MediaPipe detector's result image; ML Kit detectors have none. */
    public void onImageResult(MPImage image, Bitmap bitmap) {
    }

    public abstract void onFailure(Exception e);

    public void stop() {
        isShutdown = true;
    }
}
