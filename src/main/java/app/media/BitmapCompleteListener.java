/*
 * Connects two callback styles. As an observer action, it finishes each ActionTarget it receives.
 * As a task completion listener, it passes the stored activity, the stored bitmap and the finished
 * task to MainActivity.handleMlKitResult.
 */
package app.media;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import tuat.kr.sullivan.view.ui.main.MainActivity;
import util.Observer;

public final class BitmapCompleteListener implements Observer.ActionHandler, OnCompleteListener {
    public final Object activity;
    public final Object bitmap;

    public BitmapCompleteListener(Object obj, Object obj2) {
        this.activity = obj;
        this.bitmap = obj2;
    }

    @Override
    public final void invoke(Object o) {
        ((ActionTarget) o).finish();
    }

    @Override
    public final void onComplete(Task task) {
        // Both stored fields are cast only at this point. A wrong type therefore fails with
        // ClassCastException when the task completes.
        MainActivity.handleMlKitResult((MainActivity) this.activity, (Bitmap) this.bitmap, task);
    }
}
