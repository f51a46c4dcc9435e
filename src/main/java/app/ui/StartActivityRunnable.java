/*
 * Logs event 4 with the message, then starts targetClass with FLAG_ACTIVITY_SINGLE_TOP under the
 * given request code. Request code 9005 also adds a true "data1" extra.
 */
package app.ui;

import android.content.Intent;

public final class StartActivityRunnable implements Runnable {
    public final BaseActivity activity;
    public final String message;
    public final Class targetClass;
    public final int requestCode;

    public StartActivityRunnable(BaseActivity activity, String message, Class targetClass,
                          int requestCode) {
        this.activity = activity;
        this.message = message;
        this.targetClass = targetClass;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = this.activity;
        baseActivity.logEvent(4, this.message);
        Intent intent =
            new Intent().addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(baseActivity.getApplicationContext(), this.targetClass);

        int requestCode = this.requestCode;
        if (requestCode == 9005) {
            intent.putExtra("data1", true);
        }

        // The launch happens only when a new activity instance is needed for the intent. The
        // boolean result is not checked.
        baseActivity.startActivityIfNeeded(intent, requestCode);
    }
}
