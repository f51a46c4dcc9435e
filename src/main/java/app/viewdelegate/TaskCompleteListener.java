/*
 * Handles the result of a text-recognition task on an image, then chains face detection on the
 * same image. recogType becomes "2" when non-empty text was found. It becomes "" if reading the
 * result throws, and otherwise keeps its previous value. The face task's result is passed,
 * together with the bitmap, to CameraFragment.onFaceCheckComplete.
 */
package app.viewdelegate;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.text.Text;

public final class TaskCompleteListener implements OnCompleteListener{


    public TaskCompleteListener(CameraFragment owner, InputImage key, Bitmap bitmap) {
        this.owner = owner;
        this.key = key;
        this.bitmap = bitmap;
    }

    public final CameraFragment owner;
    public final InputImage key;
    public final Bitmap bitmap;

    @Override
    public final void onComplete(Task task) {
        try {
            // Checking isSuccessful first short-circuits getResult, which throws on a failed task.
            if (task.isSuccessful() && !TextUtils.isEmpty(((Text) task.getResult()).getText())) {
                owner.recogType = "2";
            }
        } catch (Exception e) {
            e.toString();
            owner.recogType = "";
        } finally {
            // The next detection runs whatever the first result was
            Task<List<Face>> resultTask = owner.disposable.process(key);
            resultTask.addOnCompleteListener(result -> CameraFragment.onFaceCheckComplete(owner, bitmap, result));
        }
    }
}
