/*
 * Lists locales as checkable rows for choosing the app language, with a null entry standing for
 * the default language. getView fills each row and checks the row matching selectedLanguage.
 * Locale rows get a LanguageClickListener and the default row a ResetLanguageClickListener, both
 * with kind 0 and this adapter as their item. Those listeners change selectedLanguage and call
 * notifyDataSetChanged, which runs getView again so the check mark moves.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Locale;

import tuat.kr.sullivan.R;

public final class LanguageAdapter extends ArrayAdapter {

    public final ArrayList<Locale> locales;
    /**
     * Lower-case language code of the checked locale; null or empty means the default entry is the
     * checked one.
     */
    public String selectedLanguage;

    public LanguageAdapter(final Context context, final ArrayList<Locale> items, final String language) {
        super(context, 0, items);

        this.locales = items;
        this.selectedLanguage = language;
    }

    @Override
    public final Object getItem(final int position) {

        // Gives null for a missing list or for a position at or past the end.
        return (locales == null || position >= locales.size() ? null : locales.get(position));
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {

        Locale locale;
        View view = convertView;
        ConstraintLayout container = null;
        AppCompatCheckedTextView textView = null;

        try {

            if (view == null) {

                view = LayoutInflater.from(getContext()).inflate(R.layout.i_language_row, parent, false);
            }

            container = view.findViewById(R.id.clItem);
            textView = view.findViewById(R.id.tvTitle);

            locale = (locales == null || position >= locales.size() ? null : locales.get(position));
            if (locale != null) {

                // Shows the language named in itself, then the full name in the device's default
                // locale; e.g. a French locale on an English device reads "français, French".
                textView.setText(String.format("%s, %s", locale.getDisplayLanguage(locale), locale.getDisplayName()));
                // Checked when the stored code equals the locale's lower-cased language, which is
                // the same form that LanguageClickListener stores.
                textView.setChecked((TextUtils.isEmpty(selectedLanguage) ? false : selectedLanguage.equals(locale.getLanguage().toLowerCase())));
                // Stored as the tag so the click listener can read the locale back from the
                // clicked view.
                container.setTag(locale);
                container.setOnClickListener(new LanguageClickListener(this, 0));

            } else {

                // no locale: the entry for the default language
                textView.setText(R.string.text_menu_settings_others_language_default);
                textView.setChecked(TextUtils.isEmpty(selectedLanguage));
                container.setOnClickListener(new ResetLanguageClickListener(this, 0));
            }

            // Makes accessibility services announce the row's text as a button.
            textView.setAccessibilityDelegate(new LanguageDelegate());

        } catch (Exception e) {

            e.toString();

        } finally {

            // Returning from finally hands back the row even when filling it threw, and it also
            // discards that exception.
            return view;
        }
    }

    private static final class LanguageDelegate extends View.AccessibilityDelegate {

        protected LanguageDelegate() {
            super();
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);

            info.setClassName(Button.class.getName());
        }
    }
}
