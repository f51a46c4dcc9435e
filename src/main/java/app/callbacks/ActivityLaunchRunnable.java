/*
 * Starts another screen from the main activity when run, after flagging the activity as animating
 * and recording a tracking event with the request text. Extras are copied into the explicit intent
 * only when present, and the request code goes to startActivityIfNeeded so a result can come back
 * to the main activity.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ActivityLaunchRunnable implements Runnable {
    public final MainActivity activity;
    public final String requestText;
    public final Class targetActivity;
    public final Bundle extras;
    public final int requestCode;

    public ActivityLaunchRunnable(MainActivity activity, String requestText, Class targetActivity, int requestCode) {
        this.activity = activity;
        this.requestText = requestText;
        this.targetActivity = targetActivity;
        this.extras = null;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        activity.isAnimating = true;
        activity.trackEvent(4, this.requestText);
        Intent intent = new Intent(activity, this.targetActivity);
        Bundle bundleExtras = this.extras;
        if (bundleExtras != null) {
            intent.putExtras(bundleExtras);
        }
        activity.startActivityIfNeeded(intent, this.requestCode);
    }
}
