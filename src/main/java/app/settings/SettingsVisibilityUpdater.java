/*
 * Shows or hides the settings activity's clInform panel when run: VISIBLE for true, GONE for
 * false, which also removes the panel from layout.
 */
package app.settings;

import android.view.View;

import tuat.kr.sullivan.view.ui.settings.SettingsActivity;

public final class SettingsVisibilityUpdater implements Runnable {
    public final SettingsActivity activity;
    public final boolean visible;

    public SettingsVisibilityUpdater(SettingsActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.binding.clInform.setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }
}
