/*
 * Opens another screen when run. It logs event 4 with the screen name, builds an explicit intent
 * for the target class from the base context, copies the optional extras, and starts the screen
 * for a result with the given request code.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

public final class StartActivityRunnable2 implements Runnable {
    public final BaseActivity activity;
    public final String screenName;
    public final Class activityClass;
    public final Bundle extras;
    public final int requestCode;

    public StartActivityRunnable2(BaseActivity baseActivity, String str, Class cls, Bundle bundle, int i) {
        this.activity = baseActivity;
        this.screenName = str;
        this.activityClass = cls;
        this.extras = bundle;
        this.requestCode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseActivity baseActivity = this.activity;
        baseActivity.logEvent(4, screenName);
        Intent intent = new Intent(baseActivity.getBaseContext(), this.activityClass);
        Bundle bundle = this.extras;
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // startActivityIfNeeded launches only when a new instance is needed and returns false
        // otherwise. That return value is ignored here.
        baseActivity.startActivityIfNeeded(intent, this.requestCode);
    }
}
