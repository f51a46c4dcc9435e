package voice;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;
import tuat.kr.sullivan.view.ui.settings.voice.PrefVoiceFragment;

/**
 * OK of the speech speed picker: stores the picked speed (in tenths) under "tts_speed", shows it
 * in the preference's summary and marks the settings as changed.
 */
public final class SpeedPickerListener implements DialogInterface.OnClickListener {
    public final PrefVoiceFragment fragment;
    public final NumberPicker picker;

    public SpeedPickerListener(PrefVoiceFragment fragment, NumberPicker picker) {
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int value = picker.getValue();
        App.putInt(value, "tts_speed");
        fragment.speedPreference.setSummary(fragment.getString(R.string.text_menu_settings_category_01_content_03, value / 10.0f));
        ((SettingsActivity) fragment.getActivity()).dataChanged = true;
        dialog.dismiss();
    }
}
