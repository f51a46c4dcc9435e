package app.callbacks;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import app.request.ApiRequest;
import app.response.ApiResponse;
import app.result.ResultItem;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class BitmapTaskCompleteListener implements OnCompleteListener {
    public final ApiRequest request;
    public final Bitmap bitmap;
    public final MainActivity activity;

    public BitmapTaskCompleteListener(MainActivity activity, ApiRequest request, Bitmap bitmap) {
        this.activity = activity;
        this.request = request;
        this.bitmap = bitmap;
    }

    @Override
    public final void onComplete(Task task) {
        try {
            // The isSuccessful check runs first, so getResult is only read for a successful task;
            // lastText otherwise keeps its prior value.
            if (task.isSuccessful() && !TextUtils.isEmpty(((ApiResponse)task.getResult()).text)) {
                activity.lastText = "2";
            }

        } catch (Exception e) {
            e.toString();
            // Any exception above, such as a null result, clears lastText.
            activity.lastText = "";
        } finally {
            // In finally, so the follow-up task for request always starts, whatever the first
            // task's outcome.
            Task<List<ResultItem>> resultTask = activity.dataObserver.c(request);
            resultTask.addOnCompleteListener(result -> {
                MainActivity.handleMlKitResult(activity, bitmap, result);
            });
        }
   }
}
