/*
 * Shows a message as a snackbar on the activity's root view and stores it in the activity's
 * snackbar field. A String is shown as it is, and an Integer is read as a string resource id. The
 * duration comes from snackbarDuration.
 */
package app.ui;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import tuat.kr.sullivan.R;

public final class SnackbarRunnable implements Runnable {
    public final BaseActivity activity;
    public final Object message;

    public SnackbarRunnable(BaseActivity activity, Object message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = activity;
        BaseTransientBottomBar snackbar = baseActivity.snackbar;
        // Any earlier snackbar is dismissed before a new one replaces it in the field.
        if (snackbar != null) {
            snackbar.dismiss();
        }
        Object message = this.message;
        if (message instanceof String) {
            View view = baseActivity.findViewById(R.id.root);
            String str = (String) message;
            int duration = baseActivity.snackbarDuration;
            baseActivity.snackbar = Snackbar.make(view, str, duration);
        } else if (message instanceof Integer) {
            View view = baseActivity.findViewById(R.id.root);
            int intValue = (Integer) message;
            int duration = baseActivity.snackbarDuration;
            // The integer is looked up as a resource through the view's resources, so it must be a
            // valid string or text id.
            baseActivity.snackbar = Snackbar.make(view, view.getResources().getText(intValue), duration);
        }
        // This shows whatever the field holds. For a message that is neither type, the field is
        // unchanged, so the call acts on the earlier snackbar and fails when the field is null.
        baseActivity.snackbar.show();
    }
}
