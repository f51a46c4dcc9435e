/*
 * Hides the settings activity's clInform panel when run, reaching the activity's binding through
 * the helper. As a Runnable it can be posted to run later.
 */
package app.settings;

import android.view.View;

import tuat.kr.sullivan.view.ui.settings.SettingsActivity.SettingsActivityHelper;

public final class SettingsHideRunnable implements Runnable {
    public final SettingsActivityHelper helper;

    public SettingsHideRunnable(SettingsActivityHelper helper) {
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.helper.activity.binding.clInform.setVisibility(View.GONE);
    }
}
