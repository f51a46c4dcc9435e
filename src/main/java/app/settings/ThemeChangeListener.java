package app.settings;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

/**
 * The theme setting ("theme": "0" light, "1" dark, "2" as the system): applies the picked theme at
 * once, as the screens' theme observer (app/ui/ConfigObserver) does, and shows it as the summary.
 */
public final class ThemeChangeListener implements Preference.OnPreferenceChangeListener {

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        String value = String.valueOf(newValue);
        switch (value) {
            case "0":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case "1":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM : AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                break;
        }
        ListPreference list = (ListPreference) preference;
        int index = list.findIndexOfValue(value);
        if (index >= 0) {
            list.setSummary(list.getEntries()[index]);
        }
        // The value is kept, under "theme", where the screens read it.
        return true;
    }
}
