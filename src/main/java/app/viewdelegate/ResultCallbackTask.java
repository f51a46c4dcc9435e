package app.viewdelegate;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;

/**
 * The AI mode's text check of a capture: text found makes recogType "2"; then the face check runs
 * on the same picture whatever the outcome (CameraFragment.onFaceCheckComplete).
 */
public final class ResultCallbackTask implements OnCompleteListener<Text> {
    public final CameraFragment fragment;
    public final InputImage request;
    public final Bitmap displayBitmap;

    public ResultCallbackTask(CameraFragment fragment, InputImage request, Bitmap displayBitmap) {
        this.fragment = fragment;
        this.request = request;
        this.displayBitmap = displayBitmap;
    }

    @Override
    public final void onComplete(Task<Text> task) {
        try {
            if (task.isSuccessful() && !TextUtils.isEmpty(task.getResult().getText())) {
                fragment.recogType = "2";
            }
        } catch (Exception e) {
            e.toString();
            fragment.recogType = "";
        } finally {
            fragment.disposable.process(request).addOnCompleteListener(fragment.executor,
                    task2 -> CameraFragment.onFaceCheckComplete(fragment, displayBitmap, task2));
        }
    }
}
