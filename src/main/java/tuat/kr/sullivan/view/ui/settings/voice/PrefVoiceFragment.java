package tuat.kr.sullivan.view.ui.settings.voice;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.b_2;

import app.ui.glue.ActivityCallbacks;

import sound.SoundNameListener;

import java.io.Serializable;

import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.custom.NewPreference;
import tuat.kr.sullivan.view.custom.NewSwitchPreference;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;

/**
 * Voice settings. Every switch change marks the settings activity's data as changed.
 */
public class PrefVoiceFragment extends b_2 implements Preference.d_2 {

    public static final int DEFAULT_VALUE = 0;
    public NewPreference soundNamePreference;
    public NewPreference speedPreference;
    public MediaPlayer mediaPlayer = null;
    public int playState = DEFAULT_VALUE;

    @Override
    public final void G0(String rootKey) {
        H0(R.xml.pref_voice, rootKey);
        i("tts").e = this;
        i("processing_sound").e = this;
        i("notify_letter").e = this;
        i("notify_face").e = this;
        SensorManager sensorManager = (SensorManager) C().getSystemService(Context.SENSOR_SERVICE);
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        NewSwitchPreference lightPreference = (NewSwitchPreference) i("notify_light");
        boolean lightSensorExist;
        if (lightSensor != null) {
            lightSensorExist = true;
        } else {
            lightSensorExist = false;
        }
        // The stored flag is touched only when it differs from sensor presence. Removing the
        // runnable before posting it leaves at most one queued copy.
        if (lightPreference.K != lightSensorExist) {
            lightPreference.K = lightSensorExist;
            Preference.c_2 listener = lightPreference.U;
            if (listener != null) {
                Handler handler = ((androidx.preference.c_2) listener).v;
                Runnable runnable = ((androidx.preference.c_2) listener).w;
                handler.removeCallbacks(runnable);
                handler.post(runnable);
            }
        }
        lightPreference.e = this;
        soundNamePreference = (NewPreference) i("processing_sound_name");
        // "beautiful" is shown when no processing sound has been stored yet.
        soundNamePreference.v(App.getString2("processing_sound_name", "beautiful"));
        soundNamePreference.f = new SoundNameListener(this);
        speedPreference = (NewPreference) i("tts_speed");
        // The speed is stored as an integer in tenths, so the default 10 shows 1.0 and a stored 15
        // shows 1.5.
        float speed = ((float) App.getInt(10, "tts_speed")) / (float) 10.0;
        speedPreference.v(J(R.string.text_menu_settings_category_01_content_03, speed));
        speedPreference.f = new ActivityCallbacks(this);
    }

    @Override
    public final void k(Preference preference, Serializable serializable) {
        if (preference.z.equals("processing_sound")) {
            // the sound name is only selectable while the processing sound is on
            Preference soundName = soundNamePreference;
            boolean enabled = (Boolean) serializable;
            // Updating and refreshing only on an actual change avoids redundant redraws.
            if (soundName.D != enabled) {
                soundName.D = enabled;
                soundName.i(soundName.w());
                soundName.h();
            }
        }
        SettingsActivity activity = ((SettingsActivity) C());
        activity.dataChanged = true;
    }
}
