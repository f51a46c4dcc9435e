package tuat.kr.sullivan.view.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.databinding.SettingsInformBinding;
import app.feature.NumberRangeFilter;
import app.readdetail.SettingsPreferenceHandler;
import app.settings.SettingsHideRunnable;
import app.settings.SettingsModeClickListener;
import app.settings.SettingsModel;
import app.ui.BaseActivity;

import tuat.kr.sullivan.R;

/**
 * 설정 Activity
 * The settings screen, opened from the drawer menu (request 1005). The root list (SettingsFragment)
 * leads to the voice, notification and other settings pages, each shown in place of the root with
 * its title; back returns to the root, and from the root closes the screen with the "result" extra
 * saying whether a setting was changed.
 * Written after the older version in view/ui/setttings/SettingsActivity.java (framework
 * preferences), on androidx preferences.
 */
public class SettingsActivity extends BaseActivity implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    public static final int DEFAULT_MODE = 0;

    /**
     * The view model that the injector (SettingsInjector2) builds.
     */
    public SettingsModel notifyManager;

    public SettingsInformBinding binding;

    /**
     * Reported to the caller under the "result" extra whenever this screen closes through back or
     * the home button. The settings pages set it when a setting changes.
     */
    public boolean dataChanged = false;

    @Override
    public final String getScreenName() {
        return "SettingsActivity";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_settings;
    }

    @Override
    public final ViewModel getViewModel() {
        return notifyManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen awake while settings are open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = (SettingsInformBinding) dataBinding;

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.text_menu_settings);
        getSupportActionBar().setHomeActionContentDescription(R.string.text_prev);

        getSupportFragmentManager().addOnBackStackChangedListener(new SettingsActivityHelper(this));

        // replace, not add, so that whatever fragment already sits in the container is swapped
        // out rather than stacked under a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, new SettingsFragment()).commit();
        }
    }

    /**
     * Shows a settings page in place of the current one, titled with the entry that opened it;
     * back returns to the page before.
     */
    public void replaceFragment(Fragment fragment, String title) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings, fragment)
                .addToBackStack(title)
                .commit();
        getSupportActionBar().setTitle(title);
    }

    /**
     * The root list's entries that name a page (app:fragment) open it through replaceFragment.
     */
    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), pref.getFragment());
        fragment.setArguments(pref.getExtras());
        replaceFragment(fragment, pref.getTitle().toString());
        return true;
    }

    /**
     * Back and the home button both go back one page, and from the root finish with RESULT_OK and
     * the same "result" extra, so the caller gets the flag either way. Keep the two paths in step.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        Intent data = new Intent();
        data.putExtra("result", dataChanged);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        // Any other item is left unhandled.
        return false;
    }

    /**
     * Watches the settings pages: back on the root list, the root title comes back and the
     * notice that a page showed is hidden.
     */
    public static final class SettingsActivityHelper implements FragmentManager.OnBackStackChangedListener {
        public final SettingsActivity activity;

        public SettingsActivityHelper(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onBackStackChanged() {
            if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
                activity.getSupportActionBar().setTitle(R.string.text_menu_settings);
                activity.runOnUiThread(new SettingsHideRunnable(this));
            }
        }
    }

    /**
     * The root list: the voice, notification and other settings pages, and the message duration.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat {
        public static final String TAG = SettingsFragment.class.getSimpleName();
        public static final int DEFAULT_MODE = 0;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Preferences must be inflated before any findPreference lookup below. Each result is
            // used without a null check, so every key used here must exist in pref_settings.
            setPreferencesFromResource(R.xml.pref_settings, rootKey);

            // The notification page: the system's notification settings or the in-app page,
            // depending on the Android version.
            findPreference("notification").setOnPreferenceClickListener(new SettingsPreferenceHandler(this));

            // The mode editor, a screen of its own.
            findPreference("visible_mode").setOnPreferenceClickListener(new SettingsModeClickListener(this));

            // The message duration takes whole seconds from 1 to 30 only.
            EditTextPreference duration = findPreference("show_message_duration");
            duration.setOnBindEditTextListener(editText -> editText.setFilters(new InputFilter[]{
                    new NumberRangeFilter(getActivity())
            }));
            duration.setOnPreferenceChangeListener((preference, newValue) -> {
                ((SettingsActivity) getActivity()).dataChanged = true;
                return true;
            });
        }
    }
}
