/*
 * Marks the legacy settings activity's result as changed whenever the watched preference changes,
 * and returns true so the new value is stored. The fragment must be attached to a
 * SettingsPrevActivity, or the cast fails.
 */
package app.settings;

import android.preference.Preference;

import tuat.kr.sullivan.view.ui.settings.SettingsPrevActivity;
import tuat.kr.sullivan.view.ui.settings.SettingsPrevActivity.SettingsPrevFragment;

public final class SettingsChangeDirtyListener implements Preference.OnPreferenceChangeListener {
    public final SettingsPrevFragment fragment;

    public SettingsChangeDirtyListener(SettingsPrevFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        ((SettingsPrevActivity) this.fragment.getActivity()).resultChanged = true;
        // Returning false here would reject the change and keep the stored value.
        return true;
    }
}
