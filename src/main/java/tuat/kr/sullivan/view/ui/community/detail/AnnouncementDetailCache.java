package tuat.kr.sullivan.view.ui.community.detail;

import android.util.LruCache;

import translate.e_2;
import translate.f_2;
import translate.g_2;

/**
 * Holds at most three translators, since each entry counts as one. A missing key is created on
 * get, and a translator that is evicted or replaced is closed.
 */
public final class AnnouncementDetailCache extends LruCache<g_2, f_2> {
    public AnnouncementDetailCache() {
        super(3);
    }

    @Override
    public final f_2 create(g_2 options) {
        return e_2.a(options);
    }

    @Override
    public final void entryRemoved(boolean z, g_2 options, f_2 translator, f_2 translator2) {
        translator.close();
    }
}
