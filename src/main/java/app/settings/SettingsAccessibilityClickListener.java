/*
 * Opens the system accessibility settings when its preference is clicked. It launches the platform
 * settings action from the legacy settings fragment and returns true to mark the click as handled.
 */
package app.settings;

import android.content.Intent;
import android.preference.Preference;

import tuat.kr.sullivan.view.ui.settings.SettingsPrevActivity.SettingsPrevFragment;

public final class SettingsAccessibilityClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPrevFragment fragment;

    public SettingsAccessibilityClickListener(SettingsPrevFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        // FLAG_ACTIVITY_NEW_TASK
        intent.setFlags(268435456);
        this.fragment.startActivity(intent);
        return true;
    }
}
