/*
 * Serves two roles around a single target object. As a NoteStateHolder it reads the note state
 * from a ReadDetailActivity's view model, and as a preference click listener it opens notification
 * settings from a SettingsFragment. The target must match the role in use, because each method
 * casts it and a mismatch throws ClassCastException.
 */
package app.readdetail;

import android.content.Intent;
import android.os.Build;

import androidx.preference.Preference;

import androidx.fragment.app.Fragment;

import app.state.NoteState;

import app.overlay.OverlayController;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;
import tuat.kr.sullivan.view.ui.settings.notification.PrefNotificationFragment;

import app.ui.BaseActivity;

public final class SettingsPreferenceHandler implements OverlayController.NoteStateHolder, Preference.OnPreferenceClickListener {
    public final Object target;

    public SettingsPreferenceHandler(Object target) {
        this.target = target;
    }

    @Override
    public final NoteState getNoteState() {
        BaseActivity activity = (ReadDetailActivity) this.target;
        int NO_ERROR_CODE = ReadDetailActivity.NO_ERROR_CODE;
        return ((ReadDetailActivity) activity).viewModel.noteState;
    }

    @Override
    public final boolean onPreferenceClick(Preference pref) {
        Fragment fragment = (SettingsActivity.SettingsFragment) this.target;
        int fragmentMode = SettingsActivity.SettingsFragment.DEFAULT_MODE;
        int sdk = Build.VERSION.SDK_INT;
        // On API 26 through 33 the system notification settings for this package open. On other
        // versions the in-app PrefNotificationFragment is shown, titled with the preference's title.
        if (sdk >= 26 && sdk <= 33) {
            // These strings are the values of Settings.ACTION_APP_NOTIFICATION_SETTINGS and
            // Settings.EXTRA_APP_PACKAGE, which choose the package whose notification settings
            // open.
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().getPackageName());
            fragment.startActivity(intent);
        } else {
            ((SettingsActivity) fragment.requireActivity()).replaceFragment(new PrefNotificationFragment(), pref.getTitle().toString());
        }
        // Returning true marks the click as handled.
        return true;
    }
}
