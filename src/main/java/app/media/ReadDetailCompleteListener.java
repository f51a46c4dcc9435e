/*
 * Single listener object whose behaviour depends on what it wraps. onComplete assumes the wrapped
 * object is a ReadDetailActivity and shows recognised text. onSuccess assumes a MenuViewModel and
 * saves a result's text to preferences. Using the callback that does not match the wrapped type
 * throws ClassCastException.
 */
package app.media;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

import app.callbacks.MenuViewModel;
import app.readdetail.SetContentText;
import app.readdetail.ToggleControlsAnimation;

public final class ReadDetailCompleteListener implements OnSuccessListener, OnCompleteListener {
    public final Object switching_field;

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // The getClass call below throws NullPointerException right away if no activity was
        // wrapped.
        ReadDetailActivity readDetailActivity = (ReadDetailActivity) this.switching_field;
        int i = ReadDetailActivity.NO_ERROR_CODE;
        readDetailActivity.getClass();
        try {
            // A failed task shows the error message and returns early; the finally block still
            // runs.
            if (!task.isSuccessful()) {
                readDetailActivity.showMessage(R.string.error_result);
                return;
            }
            // A result that is not a String throws here, and the catch block shows the error
            // message.
            readDetailActivity.currentText = (String) task.getResult();
            readDetailActivity.setLoading(false);
            // Text is posted to the UI thread because task callbacks may arrive off it.
            readDetailActivity.runOnUiThread(new SetContentText(readDetailActivity, readDetailActivity.currentText));
        } catch (Exception e) {
            e.toString();
            readDetailActivity.showMessage(R.string.error_result);
        } finally {
            // Runs on every path, including the early return and the exception path, so the
            // controls animation is always reset to false.
            readDetailActivity.runOnUiThread(new ToggleControlsAnimation(readDetailActivity, false));
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        MenuViewModel menuViewModel = (MenuViewModel) this.switching_field;
        results.TaskResult taskResult = (results.TaskResult) obj;
        int i = MenuViewModel.DEFAULT_INDEX;
        menuViewModel.getClass();
        // Stores the text of the successful result through the view model's preferences.
        menuViewModel.preferences.setKoreanRamenModel(taskResult.text);
    }

    public ReadDetailCompleteListener(Object obj) {
        switching_field = obj;
    }
}
