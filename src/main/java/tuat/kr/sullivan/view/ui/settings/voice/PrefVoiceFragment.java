/*
 * Builds the voice settings screen and reports every change to the host activity. Five switches
 * share this fragment as change listener, and any change marks SettingsActivity.dataChanged. The
 * processing-sound switch also enables or disables the sound-name entry. The sound-name and speed
 * entries open SoundNameListener and ActivityCallbacks on click, and both show their stored values
 * as summaries.
 */
package tuat.kr.sullivan.view.ui.settings.voice;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.ui.glue.ActivityCallbacks;

import sound.SoundNameListener;

import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.custom.NewPreference;
import tuat.kr.sullivan.view.custom.NewSwitchPreference;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;

public class PrefVoiceFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener {

    public static final int DEFAULT_VALUE = 0;
    public NewPreference soundNamePreference;
    public NewPreference speedPreference;
    public MediaPlayer mediaPlayer = null;
    public int playState = DEFAULT_VALUE;

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_voice, rootKey);
        findPreference("tts").setOnPreferenceChangeListener(this);
        findPreference("processing_sound").setOnPreferenceChangeListener(this);
        findPreference("notify_letter").setOnPreferenceChangeListener(this);
        findPreference("notify_face").setOnPreferenceChangeListener(this);
        SensorManager sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        NewSwitchPreference lightPreference = (NewSwitchPreference) findPreference("notify_light");
        boolean lightSensorExist;
        // A null default light sensor means the device has none, which hides the switch below.
        if (lightSensor != null) {
            lightSensorExist = true;
        } else {
            lightSensorExist = false;
        }
        // The light switch shows only where a light sensor exists.
        lightPreference.setVisible(lightSensorExist);
        lightPreference.setOnPreferenceChangeListener(this);
        soundNamePreference = (NewPreference) findPreference("processing_sound_name");
        // Falls back to "beautiful" when no sound name has been stored yet.
        soundNamePreference.setSummary(App.getStringPref("processing_sound_name", "beautiful"));
        soundNamePreference.setOnPreferenceClickListener(new SoundNameListener(this));
        speedPreference = (NewPreference) findPreference("tts_speed");
        // Speed is kept as an integer in tenths and divided by ten for display, so a stored 15
        // shows as 1.5.
        float speed = ((float) App.getInt(10, "tts_speed")) / (float) 10.0;
        speedPreference.setSummary(getString(R.string.text_menu_settings_category_01_content_03, speed));
        speedPreference.setOnPreferenceClickListener(new ActivityCallbacks(this));
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object serializable) {
        // Only the processing-sound switch affects another preference; every other key goes
        // straight to the shared dataChanged flag.
        if (preference.getKey().equals("processing_sound")) {
            // the sound name is only selectable while the processing sound is on
            Preference soundName = soundNamePreference;
            boolean enabled = (Boolean) serializable;
            soundName.setEnabled(enabled);
        }
        SettingsActivity activity = ((SettingsActivity) getActivity());
        // The flag is set on every accepted change, whatever the key, so the host can tell that
        // voice settings were modified.
        activity.dataChanged = true;
        return true;
    }
}
