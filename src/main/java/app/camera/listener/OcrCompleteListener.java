/*
 * Handles the first OCR pass for a captured image. A successful result with non-empty text sets
 * ocrStatus to "2", and an exception while reading it resets ocrStatus to empty. Every outcome
 * then starts a second repository pass on the same InputImage, whose result goes with the bitmap
 * to CameraActivity.handleOcrResult.
 */
package app.camera.listener;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class OcrCompleteListener implements OnCompleteListener {
    public final CameraActivity activity;
    public final InputImage ocrRequest;
    public final Bitmap bitmap;

    public OcrCompleteListener(CameraActivity activity, InputImage parameter, Bitmap value) {
        this.activity = activity;
        this.ocrRequest = parameter;
        this.bitmap = value;
    }

    @Override
    public void onComplete(Task task) {
        try {
            if (task.isSuccessful() && !TextUtils.isEmpty(
                ((Text) task.getResult()).getText())) {
                this.activity.ocrStatus = "2";
            }
        } catch (Exception e) {
            e.toString();
            this.activity.ocrStatus = "";
        } finally {
            // In finally, so it runs even when the first task failed or getResult threw.
            this.activity.repository.process(this.ocrRequest).addOnCompleteListener(
                task2 -> CameraActivity.handleOcrResult(this.activity, this.bitmap, task2));
        }
    }
}
