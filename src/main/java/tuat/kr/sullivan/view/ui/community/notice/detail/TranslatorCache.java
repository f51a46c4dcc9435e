package tuat.kr.sullivan.view.ui.community.notice.detail;

import android.util.LruCache;

import translate.e_2;
import translate.f_2;
import translate.g_2;

/**
 * Holds at most 3 translators. A missing key builds one through create.
 */
public final class TranslatorCache extends LruCache<g_2, f_2> {
    public TranslatorCache() {
        super(3);
    }

    @Override
    public final f_2 create(final g_2 key) {
        return e_2.a(key);
    }

    @Override
    public final void entryRemoved(final boolean evicted, final g_2 key, final f_2 oldValue, final f_2 newValue) {
        // Closes a translator on eviction or replacement, so callers must not keep using one that
        // has left the cache.
        oldValue.close();
    }
}
