/*
 * Completion handler for text recognition on a picked image. It marks recogType as "2" when any
 * text was found and then always starts face detection on the same InputImage. That face result
 * goes to ImageActivity.onFaceTaskDone together with the bitmap.
 */
package image;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;

import tuat.kr.sullivan.view.ui.image.ImageActivity;

public final class ImageCompleteListener implements OnCompleteListener<Text> {
    public final InputImage image;
    public final Bitmap bitmap;
    public final ImageActivity activity;

    public ImageCompleteListener(final ImageActivity activity, final InputImage image, final Bitmap bitmap) {
        this.activity = activity;
        this.image = image;
        this.bitmap = bitmap;
    }

    @Override
    public final void onComplete(final Task<Text> textTask) {
        try {
            if (textTask.isSuccessful()) {
                // Blank or missing text leaves recogType as it was before this call.
                if (!TextUtils.isEmpty(textTask.getResult().getText())) {
                    activity.recogType = "2";
                }
            }
        } catch (Exception e) {
            e.toString();
            // getResult or getText throwing resets recogType to an empty string.
            activity.recogType = "";
        } finally {
            // Running in finally means face detection starts after every outcome, and only once
            // recogType has been decided.
            activity.disposable.process(image).addOnCompleteListener(faceTask -> ImageActivity.onFaceTaskDone(activity, bitmap, faceTask));
        }
    }
}
