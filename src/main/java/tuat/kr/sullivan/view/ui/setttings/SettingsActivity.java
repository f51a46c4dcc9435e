/*
 * Shows the app's settings screen as a framework PreferenceFragment inside a toolbar activity, and
 * reports a single boolean back to the caller when the screen closes. The fragment builds the
 * preference tree from XML and attaches a listener object to each interactive entry, passing the
 * fragment itself so listeners can reach it. It limits the message-duration text field with a
 * range filter and drops the light notification switch when the device has no light sensor. The
 * back key and the toolbar home button both return RESULT_OK with the current value of changed.
 */
package tuat.kr.sullivan.view.ui.setttings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import app.core.main.util.NumberRangeInputFilter;
import app.ui.BaseActivity;
import app.core.main.view.ui.settings.AccessibilityClickListener;
import app.core.main.view.ui.settings.NotifyFaceListener;
import app.core.main.view.ui.settings.NotifyLetterListener;
import app.core.main.view.ui.settings.NotifyLightListener;
import app.core.main.view.ui.settings.ProcessingSoundListener;
import app.core.main.view.ui.settings.TtsEngineClickListener;
import app.core.main.view.ui.settings.TtsSpeedListener;
import app.core.main.view.ui.settings.TtsSwitchListener;
import app.core.main.view.ui.settings.VisibleModeClickListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.custom.CustomEditTextPreference;
import tuat.kr.sullivan.view.custom.CustomPreference;
import tuat.kr.sullivan.view.custom.CustomPreferenceCategory;
import tuat.kr.sullivan.view.custom.CustomSwitchPreference;

/**
 * 설정 Activity
 */
public class SettingsActivity extends BaseActivity {

    public Toolbar toolbar;
    /**
     * Sent back under the "result" extra on every exit. It starts false and is only read in this
     * activity, so a caller sees true only if other code has set it.
     */
    public boolean changed = false;

    /**
     * Replaces the default back behaviour so that leaving this way also yields RESULT_OK plus the
     * flag, exactly like the home button, instead of the default result.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // A caller reading the result must use this exact key and a boolean default.
        data.putExtra("result", changed);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow goes through the same result-and-finish path as the back key,
            // so both exits look the same to the caller.
            case android.R.id.home:
                Intent data = new Intent();
                data.putExtra("result", changed);
                setResult(Activity.RESULT_OK, data);
                finish();
                return true;
        }

        // Any other item is reported as not consumed here.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen stays lit while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.a_settings);

        toolbar = findViewById(R.id.toolbar);
        Q0(toolbar);
        M0().m(true);
        M0().n(true);
        M0().q(R.string.text_menu_settings);
        M0().o(R.string.text_prev);

        // replace clears whatever fragment is already in flContent, so each call to onCreate,
        // including recreation, ends with exactly one fresh SettingsFragment.
        getFragmentManager().beginTransaction().replace(R.id.flContent, new SettingsFragment()).commit();
    }

    /**
     * Setup is done in onActivityCreated because it needs getActivity() for the sensor service and
     * the input filter. That setup also gives the duration field a NumberRangeInputFilter with
     * bounds "1" and "30" and the error_show_duration message.
     */
    public static class SettingsFragment extends PreferenceFragment {
        public static final String TAG = SettingsFragment.class.getSimpleName();

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Must run before any findPreference call; otherwise the lookups return null and the
            // chained casts and setter calls throw.
            addPreferencesFromResource(R.xml.pref_settings);
            setHasOptionsMenu(true);

            ((CustomSwitchPreference) findPreference("tts"))
                    .setOnPreferenceChangeListener(new TtsSwitchListener(this));

            // Not cast, so any Preference subtype declared under this key works.
            findPreference("tts_speed")
                    .setOnPreferenceChangeListener(new TtsSpeedListener(this));

            ((CustomSwitchPreference) findPreference("processing_sound"))
                    .setOnPreferenceChangeListener(new ProcessingSoundListener(this));

            ((CustomEditTextPreference) findPreference("show_message_duration"))
                    .getEditText().setFilters(new InputFilter[]{
                    new NumberRangeInputFilter(getActivity(), "1", "30", R.string.error_show_duration)
            });

            ((CustomPreference) findPreference("visible_mode"))
                    .setOnPreferenceClickListener(new VisibleModeClickListener(this));

            ((CustomSwitchPreference) findPreference("notify_letter"))
                    .setOnPreferenceChangeListener(new NotifyLetterListener(this));

            ((CustomSwitchPreference) findPreference("notify_face"))
                    .setOnPreferenceChangeListener(new NotifyFaceListener(this));

            // Kept in a local so the same object can be removed below; the listener is attached
            // even if the switch is removed afterwards.
            SwitchPreference light = (CustomSwitchPreference) findPreference("notify_light");
            light.setOnPreferenceChangeListener(new NotifyLightListener(this));

            // Devices without a light sensor cannot offer the light notification
            if (((SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_LIGHT) == null) {
                ((CustomPreferenceCategory) findPreference("category_alarm")).removePreference(light);
            }

            ((CustomPreference) findPreference("accessibility_setting"))
                    .setOnPreferenceClickListener(new AccessibilityClickListener(this));

            ((CustomPreference) findPreference("tts_engine"))
                    .setOnPreferenceClickListener(new TtsEngineClickListener(this));
        }
    }
}
