package app.tasks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed on-device check; the task's completion listener reports the outcome.
 */
public final class FailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        Log.w("FailureListener", e);
    }
}
