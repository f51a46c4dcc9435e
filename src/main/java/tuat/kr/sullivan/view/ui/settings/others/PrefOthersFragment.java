/*
 * Builds the "others" settings screen. It attaches click handlers to the language, accessibility
 * and TTS engine entries and a change listener to the theme list, and fills their summaries from
 * stored values. The language summary comes from the stored "selected_language" code, and the
 * theme summary shows the currently selected entry.
 */
package tuat.kr.sullivan.view.ui.settings.others;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.PreferenceFragmentCompat;

import app.credentials.callback.AccountPrefHandler;
import app.credentials.callback.MixedHandler;
import app.credentials.callback.MultiListener;

import app.settings.ThemeChangeListener;

import java.util.Locale;

import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.custom.NewListPreference;
import tuat.kr.sullivan.view.custom.NewPreference;

public class PrefOthersFragment extends PreferenceFragmentCompat {

    public static final int DEFAULT_VALUE = 0;
    public NewPreference languagePreference;
    public int selectedLanguageIndex;

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_others, rootKey);
        languagePreference = (NewPreference) findPreference("selected_language");
        languagePreference.setOnPreferenceClickListener(new MultiListener(this));
        String language = App.getStringPref("selected_language", "");
        // An empty stored code means no language was chosen, so the default-language label is
        // shown instead.
        if (TextUtils.isEmpty(language)) languagePreference.setSummary(languagePreference.getContext().getString(R.string.text_menu_settings_others_language_default));
        else {
            Locale current = new Locale(language);
            // The first part names the language in its own tongue and the second in the device's
            // default locale; a stored "en" on an English device reads "English, English".
            languagePreference.setSummary(String.format("%s, %s", current.getDisplayLanguage(current), current.getDisplayName()));
        }
        findPreference("accessibility_setting").setOnPreferenceClickListener(new AccountPrefHandler(this));
        findPreference("tts_engine").setOnPreferenceClickListener(new MixedHandler(this));
        NewListPreference listPreference = (NewListPreference) findPreference("theme");
        listPreference.setSummary(listPreference.getEntry());
        listPreference.setOnPreferenceChangeListener(new ThemeChangeListener());
    }
}
