/*
 * Records on SettingsPrevActivity that settings changed whenever the preference's value changes.
 * It accepts every new value, null included, by returning true. It relies on the fragment being
 * attached to that activity for the cast.
 */
package app.settings;

import android.preference.Preference;

import java.util.Objects;

import tuat.kr.sullivan.view.ui.settings.SettingsPrevActivity;
import tuat.kr.sullivan.view.ui.settings.SettingsPrevActivity.SettingsPrevFragment;

public final class SettingsValueDirtyListener implements Preference.OnPreferenceChangeListener {
    public final SettingsPrevFragment fragment;

    public SettingsValueDirtyListener(SettingsPrevFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        Objects.toString(obj);
        ((SettingsPrevActivity) this.fragment.getActivity()).resultChanged = true;
        return true;
    }
}
