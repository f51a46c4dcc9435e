/*
 * Mirrors six notification switches onto the system notification channels whose ids equal the
 * switch keys. onCreatePreferences inflates the screen and makes this fragment the change listener
 * of each switch. onPreferenceChange then looks up the channel by the preference key, sets its
 * importance from the new boolean and re-submits it to NotificationManager. onResume runs
 * SettingsVisibilityUpdater on the UI thread for the hosting SettingsActivity, telling it whether
 * the POST_NOTIFICATIONS permission is missing.
 */
package tuat.kr.sullivan.view.ui.settings.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import channels.NotificationChannels;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import app.settings.SettingsVisibilityUpdater;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;

public class PrefNotificationFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener {

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_notification, rootKey);
        // Each key registered here must match an existing channel id, because onPreferenceChange
        // passes preference.getKey() straight to getNotificationChannel.
        findPreference("c_announcement").setOnPreferenceChangeListener(this);
        findPreference("c_qna").setOnPreferenceChangeListener(this);
        findPreference("c_qna_comment").setOnPreferenceChangeListener(this);
        findPreference("c_donation_registration").setOnPreferenceChangeListener(this);
        findPreference("c_donation_consumption").setOnPreferenceChangeListener(this);
        findPreference("c_donation_request").setOnPreferenceChangeListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            SettingsActivity activity = (SettingsActivity) getActivity();
            // The flag is true when the permission is not granted. The cast expects the host to be
            // SettingsActivity, and any failure here, such as a ClassCastException, is caught
            // below.
            activity.runOnUiThread((new SettingsVisibilityUpdater(activity, ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED)));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object serializable) {
        // The cast expects every registered preference to report a Boolean value.
        boolean enabled = (Boolean) serializable;
        try {
            // Android 8.0 (API 26) to Android 13 (API 33)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                NotificationManager notificationManager = (NotificationManager) requireContext().getSystemService(Context.NOTIFICATION_SERVICE);
                // If no channel with this id exists, the lookup yields null. The setImportance
                // call below then throws, the catch swallows it, and the switch still keeps its
                // new value.
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(preference.getKey());
                notificationChannel.getImportance();
                NotificationChannels.describe(notificationChannel);
                Objects.toString(serializable);
                // On maps to IMPORTANCE_DEFAULT and off to IMPORTANCE_NONE, so turning a switch
                // off silences its whole channel.
                int importance = enabled ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_NONE;
                notificationChannel.setImportance(importance);
                notificationChannel.getImportance();
                NotificationChannels.describe(notificationChannel);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        } catch (Exception exception) {
            exception.getMessage();
        }
        // Returning true lets the switch keep the new value.
        return true;
    }
}
