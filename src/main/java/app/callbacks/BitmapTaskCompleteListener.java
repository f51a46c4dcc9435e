/*
 * Handles a finished text-recognition task by setting the activity's lastText when text was found.
 * It then chains a face-detection task on the same image and passes the faces, with the bitmap, to
 * MainActivity.handleMlKitResult.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.text.Text;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class BitmapTaskCompleteListener implements OnCompleteListener {
    public final InputImage request;
    public final Bitmap bitmap;
    public final MainActivity activity;

    public BitmapTaskCompleteListener(MainActivity activity, InputImage request, Bitmap bitmap) {
        this.activity = activity;
        this.request = request;
        this.bitmap = bitmap;
    }

    @Override
    public final void onComplete(Task task) {
        try {
            // A failed task skips the cast, and empty text leaves lastText unchanged.
            if (task.isSuccessful() && !TextUtils.isEmpty(((Text)task.getResult()).getText())) {
                activity.lastText = "2";
            }

        } catch (Exception e) {
            e.toString();
            // Any exception, such as from getResult or the cast, clears lastText.
            activity.lastText = "";
        } finally {
            // Sits in finally, so face detection runs whatever the text outcome was.
            Task<List<Face>> resultTask = activity.dataObserver.process(request);
            resultTask.addOnCompleteListener(result -> {
                MainActivity.handleMlKitResult(activity, bitmap, result);
            });
        }
   }
}
