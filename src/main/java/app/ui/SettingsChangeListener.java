/*
 * Keeps the activity and enabled flag it is built with as an OverlayController listener, and
 * defines no methods of its own.
 */
package app.ui;

import app.overlay.OverlayController;

public final class SettingsChangeListener implements OverlayController.Listener {
    public final BaseActivity activity;
    public final boolean enabled;

    public SettingsChangeListener(BaseActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }
}
