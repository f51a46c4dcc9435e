/*
 * Mirrors the system's accessibility on/off state into the screen's view model, writing to the
 * view model's accessibilityEnabled LiveData and the activity's cached flag only when the state
 * changes.
 */
package app.ui;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final BaseActivity activity;

    public AccessibilityListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean z) {
        BaseActivity baseActivity = this.activity;
        baseActivity.getClass();
        try {
            if (baseActivity.accessibilityEnabled != z) {
                ((CommandViewModel) baseActivity.getViewModel()).accessibilityEnabled.setValue(z);
                // The cache is updated after setValue, so if that call throws, the flag stays
                // stale and the next callback tries again.
                baseActivity.accessibilityEnabled = z;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
