package tuat.kr.sullivan.view.ui.settings.others;

import android.text.TextUtils;

import androidx.preference.b_2;

import app.credentials.callback.AccountPrefHandler;
import app.credentials.callback.MixedHandler;
import app.credentials.callback.MultiListener;

import com.google.android.gms.internal.mlkit_common.a_2;

import java.util.Locale;

import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.custom.NewListPreference;
import tuat.kr.sullivan.view.custom.NewPreference;

public class PrefOthersFragment extends b_2 {

    public static final int DEFAULT_VALUE = 0;
    public NewPreference languagePreference;
    public int lastIndex;

    @Override
    public final void G0(String rootKey) {
        H0(R.xml.pref_others, rootKey);
        languagePreference = (NewPreference) i("selected_language");
        languagePreference.f = new MultiListener(this);
        // An empty stored language means nothing was chosen, so the localized default label is
        // shown.
        String language = App.getString2("selected_language", "");
        if (TextUtils.isEmpty(language)) languagePreference.v(languagePreference.a.getString(R.string.text_menu_settings_others_language_default));
        else {
            Locale current = new Locale(language);
            // With "ko" this shows the language in its own script, then its name in the device
            // locale, for example "한국어, Korean".
            languagePreference.v(String.format("%s, %s", current.getDisplayLanguage(current), current.getDisplayName()));
        }
        i("accessibility_setting").f = new AccountPrefHandler(this);
        i("tts_engine").f = new MixedHandler(this);
        NewListPreference listPreference = (NewListPreference) i("theme");
        listPreference.v(listPreference.z());
        listPreference.e = new a_2();
    }
}
