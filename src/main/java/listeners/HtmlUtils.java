/*
 * Parses an HTML string into a Spanned in legacy mode, resolving img tags through the given image
 * getter, with no custom tag handler.
 */
package listeners;

import android.text.Html;
import android.text.Spanned;

import image2.HtmlImageGetter;

public final class HtmlUtils {
    public static Spanned fromHtml(final String source, final HtmlImageGetter getter) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, getter, null);
    }
}
