package tuat.kr.sullivan.view.ui.read.detail;

import android.util.LruCache;

import translate.TextTranslator;
import translate.TranslationOptions;
import translate.TranslatorFactory;

public final class LanguageCache extends LruCache<TranslationOptions, TextTranslator> {
    public LanguageCache() {
        // A fourth distinct TranslationOptions key evicts the least recently used translator.
        super(3);
    }

    /**
     * Called on a cache miss in get, so a translator is built lazily for each new key.
     */
    @Override public final TextTranslator create (TranslationOptions key) {
        return TranslatorFactory.createTranslator(key);
    }

    @Override public final void entryRemoved (boolean evicted, TranslationOptions key, TextTranslator oldValue, TextTranslator newValue) {
        // Runs on eviction, removal and replacement alike, so every translator that leaves the
        // cache is closed.
        oldValue.close();
    }

}
