package tuat.kr.sullivan.view.ui.settings.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.preference.Preference;
import androidx.preference.b_2;

import channels.NotificationChannels;

import compat.PermissionCompat;

import java.util.Objects;

import java.io.Serializable;

import app.settings.SettingsVisibilityUpdater;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;

/**
 * Listens for changes on each notification channel switch so the matching system channel can be
 * turned on or off.
 */
public class PrefNotificationFragment extends b_2 implements Preference.d_2 {

    @Override
    public final void G0(String rootKey) {
        H0(R.xml.pref_notification, rootKey);
        i("c_announcement").e = this;
        i("c_qna").e = this;
        i("c_qna_comment").e = this;
        i("c_donation_registration").e = this;
        i("c_donation_consumption").e = this;
        i("c_donation_request").e = this;
    }

    @Override
    public final void h0() {
        T = true;
        try {
            SettingsActivity activity = (SettingsActivity) C();
            // The updater receives true when POST_NOTIFICATIONS is not granted. A failed cast or a
            // detached fragment is absorbed by the catch.
            activity.runOnUiThread((new SettingsVisibilityUpdater(activity, PermissionCompat.checkSelfPermission(E(), "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED)));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void k(Preference preference, Serializable serializable) {
        boolean enabled = (Boolean) serializable;
        try {
            // Android 8.0 (API 26) to Android 13 (API 33)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                NotificationManager notificationManager = (NotificationManager) E().getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(preference.z);
                notificationChannel.getImportance();
                NotificationChannels.describe(notificationChannel);
                Objects.toString(serializable);
                // Enabled maps to IMPORTANCE_DEFAULT. Disabled maps to IMPORTANCE_NONE, which
                // blocks every notification on that channel.
                int importance = enabled ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_NONE;
                notificationChannel.setImportance(importance);
                notificationChannel.getImportance();
                NotificationChannels.describe(notificationChannel);
                // Registering a channel id that already exists updates that channel instead of
                // adding a second one.
                notificationManager.createNotificationChannel(notificationChannel);
            }
        } catch (Exception exception) {
            exception.getMessage();
        }
    }
}
