package app.readdetail;

import android.content.Intent;
import android.os.Build;

import androidx.preference.Preference;

import base.BaseFragment;

import note.NoteState;

import overlay.OverlayController;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;
import tuat.kr.sullivan.view.ui.settings.notification.PrefNotificationFragment;

import app.ui.BaseActivity;

/**
 * target decides the role: a ReadDetailActivity for note state, a SettingsFragment for preference
 * clicks. Each method casts target, so the other kind throws ClassCastException.
 */
public final class SettingsPreferenceHandler implements OverlayController.NoteStateHolder, Preference.e_2 {
    public final Object target;

    public SettingsPreferenceHandler(Object target) {
        this.target = target;
    }

    @Override
    public final NoteState getReadState() {
        BaseActivity activity = (ReadDetailActivity) this.target;
        int NO_ERROR_CODE = ReadDetailActivity.NO_ERROR_CODE;
        return activity.getStateHolder().state;
    }

    @Override
    public final void c(Preference pref) {
        BaseFragment fragment = (SettingsActivity.SettingsFragment) this.target;
        int fragmentMode = SettingsActivity.SettingsFragment.DEFAULT_MODE;
        int activityMode = SettingsActivity.DEFAULT_MODE;
        int sdk = Build.VERSION.SDK_INT;
        // On API 26 through 33 the system notification settings for this package open. On other
        // versions the in-app PrefNotificationFragment is shown, tagged with the preference's v
        // value.
        if (sdk >= 26 && sdk <= 33) {
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().getPackageName());
            fragment.startActivity(intent);
        } else {
            ((SettingsActivity) fragment.requireActivity()).replaceFragment(new PrefNotificationFragment(), pref.v.toString());
        }
    }
}
