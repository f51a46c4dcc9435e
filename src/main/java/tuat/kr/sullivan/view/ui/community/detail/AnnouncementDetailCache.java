/*
 * Keeps at most three ML Kit translators, keyed by their options. It creates a client on a cache
 * miss and closes each translator when it leaves the cache.
 */
package tuat.kr.sullivan.view.ui.community.detail;

import android.util.LruCache;

import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

public final class AnnouncementDetailCache extends LruCache<TranslatorOptions, Translator> {
    public AnnouncementDetailCache() {
        // Size is counted in entries because sizeOf is not overridden.
        super(3);
    }

    @Override
    public final Translator create(TranslatorOptions options) {
        return Translation.getClient(options);
    }

    @Override
    public final void entryRemoved(boolean evicted, TranslatorOptions options, Translator translator, Translator replacement) {
        translator.close();
    }
}
