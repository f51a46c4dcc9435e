package sound;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import java.util.Arrays;

import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;
import tuat.kr.sullivan.view.ui.settings.voice.PrefVoiceFragment;

/**
 * Click on the processing sound's name: a single-choice list of the sound names; the pick is
 * stored under "processing_sound_name" (the raw sound that the camera plays while processing)
 * and shown in the preference's summary.
 */
public final class SoundNameListener implements Preference.OnPreferenceClickListener {
    public final PrefVoiceFragment fragment;

    public SoundNameListener(PrefVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        final String[] names = fragment.getResources().getStringArray(R.array.processing_sound_names);
        int checkedItem = Arrays.asList(names).indexOf(App.getStringPref("processing_sound_name", "beautiful"));
        new AlertDialog.Builder(fragment.requireContext(), R.style.dialogAlertTheme)
                .setTitle(preference.getTitle())
                .setSingleChoiceItems(names, checkedItem, (dialog, which) -> {
                    App.putString("processing_sound_name", names[which]);
                    fragment.soundNamePreference.setSummary(names[which]);
                    ((SettingsActivity) fragment.getActivity()).dataChanged = true;
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // Returning true marks the click as handled.
        return true;
    }
}
