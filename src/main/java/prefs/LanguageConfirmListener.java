/*
 * Confirms the language dialog. It saves the adapter's choice, builds a Locale from it, and sets
 * that locale as the default. It then writes it into both the application's and the fragment
 * context's resources, updates the preference summary, and flags the settings screen before
 * dismissing.
 */
package prefs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

import app.adapter.LanguageAdapter;
import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;
import tuat.kr.sullivan.view.ui.settings.others.PrefOthersFragment;

/**
 * OK in the language picker: stores the language picked in the list ("selected_language", empty
 * for the device's language), where the app reads its language, and applies it to the app's
 * resources at once; the entry's summary names it.
 */
public final class LanguageConfirmListener implements DialogInterface.OnClickListener {
    public final PrefOthersFragment fragment;
    public final LanguageAdapter adapter;

    public LanguageConfirmListener(PrefOthersFragment fragment, LanguageAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null choice is saved as "", the same value that means the device's language.
        String language = adapter.selectedLanguage == null ? "" : adapter.selectedLanguage;
        App.putString("selected_language", language);
        // Empty picks the first locale of the system configuration; otherwise new Locale(code) is
        // used.
        Locale locale = TextUtils.isEmpty(language)
                ? Resources.getSystem().getConfiguration().getLocales().get(0) : new Locale(language);
        Locale.setDefault(locale);
        Context context = fragment.requireContext();
        // The application's and this context's resources each hold their own configuration, so
        // both are updated to switch strings from either one.
        for (Resources resources : new Resources[]{context.getApplicationContext().getResources(), context.getResources()}) {
            // A copy is edited and then applied, rather than changing the live configuration
            // object.
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        // A picked language shows its name in itself, then the locale's display name in the new
        // default. The cast that follows assumes the fragment is hosted by SettingsActivity, whose
        // dataChanged flag it sets.
        fragment.languagePreference.setSummary(TextUtils.isEmpty(language)
                ? context.getString(R.string.text_menu_settings_others_language_default)
                : String.format("%s, %s", locale.getDisplayLanguage(locale), locale.getDisplayName()));
        ((SettingsActivity) fragment.requireActivity()).dataChanged = true;
        // Dismissed last, once the language, resources and summary are in place.
        dialog.dismiss();
    }
}
