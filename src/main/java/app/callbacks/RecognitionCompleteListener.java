/*
 * Handles the end of a first recognition request on the main screen, then always starts a second
 * processing pass of the same request. The result of that pass goes, with the bitmap and mode, to
 * MainActivity.handleLabelResult.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.feature.FeatureCode;
import request.ApiRequest;
import response.ApiResponse;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class RecognitionCompleteListener implements OnCompleteListener<ApiResponse> {
    public final ApiRequest request;
    public final Bitmap bitmap;
    public final FeatureCode mode;
    public final MainActivity activity;

    public RecognitionCompleteListener(MainActivity activity, ApiRequest request, Bitmap bitmap, FeatureCode mode) {
        this.activity = activity;
        this.request = request;
        this.bitmap = bitmap;
        this.mode = mode;
    }

    @Override
    public final void onComplete(Task<ApiResponse> task) {
        ApiRequest request = this.request;
        Bitmap bitmap = this.bitmap;
        FeatureCode mode = this.mode;
        MainActivity activity = this.activity;
        int flags = MainActivity.DEFAULT_FLAGS;
        activity.getClass();
        try {
            // A successful task with non-empty text sets lastText to "2"; a failed task or empty
            // text leaves lastText as it was, and only an exception resets it to empty.
            if (task.isSuccessful() && !TextUtils.isEmpty(task.getResult().text)) {
                activity.lastText = "2";
            }
        } catch (Exception e) {
            e.toString();
            activity.lastText = "";
        } finally {
            // Because it sits in finally, the second pass starts whatever the first task's
            // outcome, including after an exception.
            activity.dataObserver.process(request).addOnCompleteListener(labelTask -> MainActivity.handleLabelResult(activity, bitmap, mode, labelTask));
        }
    }
}
