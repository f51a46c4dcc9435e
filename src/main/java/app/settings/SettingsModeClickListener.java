/*
 * Opens ModeActivity when its preference is clicked, using the fragment's host activity as the
 * intent's context, and returns true so the click counts as handled. It uses the AndroidX
 * preference API.
 */
package app.settings;

import android.content.Intent;
import androidx.preference.Preference;

import tuat.kr.sullivan.view.ui.settings.SettingsActivity.SettingsFragment;
import tuat.kr.sullivan.view.ui.settings.mode.ModeActivity;

public final class SettingsModeClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public SettingsModeClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), ModeActivity.class));
        return true;
    }
}
