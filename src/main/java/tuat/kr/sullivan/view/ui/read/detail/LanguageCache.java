/*
 * Keeps at most three ML Kit translators keyed by their options. A miss builds one through
 * Translation.getClient, and each translator removed from the cache is closed.
 */
package tuat.kr.sullivan.view.ui.read.detail;

import android.util.LruCache;

import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

public final class LanguageCache extends LruCache<TranslatorOptions, Translator> {
    public LanguageCache() {
        super(3);
    }

    @Override public final Translator create (TranslatorOptions key) {
        return Translation.getClient(key);
    }

    @Override public final void entryRemoved (boolean evicted, TranslatorOptions key, Translator oldValue, Translator newValue) {
        oldValue.close();
    }

}
