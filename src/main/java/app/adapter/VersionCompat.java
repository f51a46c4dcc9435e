/*
 * Holds platform calls that exist only from API 24: LocaleList, and the flags overload of
 * Html.fromHtml. Callers make these calls only after their own version checks.
 */
package app.adapter;

import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;

public class VersionCompat {

    public static LocaleList toLocaleList(Locale[] items) {
        return new LocaleList(items);
    }

    public static Spanned fromHtml(String source) {
        // Flags 0 is Html.FROM_HTML_MODE_LEGACY, which matches the one-argument call used on older
        // versions.
        return Html.fromHtml(source, 0);
    }
}
