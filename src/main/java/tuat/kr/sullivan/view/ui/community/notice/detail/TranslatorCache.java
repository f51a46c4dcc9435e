/*
 * Keeps at most three ML Kit translators keyed by their options, creating a client on a cache miss
 * and closing each one that leaves the cache.
 */
package tuat.kr.sullivan.view.ui.community.notice.detail;

import android.util.LruCache;

import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

public final class TranslatorCache extends LruCache<TranslatorOptions, Translator> {
    public TranslatorCache() {
        // Capacity counts entries, since sizeOf is not overridden, so a fourth distinct option set
        // evicts the least recently used translator.
        super(3);
    }

    @Override
    public final Translator create(final TranslatorOptions key) {
        return Translation.getClient(key);
    }

    @Override
    public final void entryRemoved(final boolean evicted, final TranslatorOptions key, final Translator oldValue, final Translator newValue) {
        // Also runs when an entry is replaced or removed, so a translator taken from the cache
        // must not be used after it leaves.
        oldValue.close();
    }
}
