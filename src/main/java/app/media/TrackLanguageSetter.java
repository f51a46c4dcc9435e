/*
 * Passes a string to the language-region setter of a platform track change event builder.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class TrackLanguageSetter {
    public static void setLanguage(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }
}
