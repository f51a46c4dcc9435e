/*
 * Observer action that tells an ActionTarget a codec was initialized and then created, plus a
 * helper that fills a SparseArray with single-string lists.
 */
package app.media;

import android.util.SparseArray;

import java.util.Collections;

public final class SparseListPopulator implements util.Observer.ActionHandler {
    public SparseListPopulator(ActionTarget.Key key, String value, long j, long j2) {
    }

    /**
     * Each value becomes an immutable one-element list. Puts run in order, so a repeated key keeps
     * the later string; e.g. key0 equal to key2 leaves identity2.
     */
    public static void putSingletons(String identity0, SparseArray sparse0, int key0, String identity1, int key1, String identity2, int key2, String identity3, int key3) {
        sparse0.put(key0, Collections.singletonList(identity0));
        sparse0.put(key1, Collections.singletonList(identity1));
        sparse0.put(key2, Collections.singletonList(identity2));
        sparse0.put(key3, Collections.singletonList(identity3));
    }

    @Override // util.Observer.ActionHandler
    public void invoke(Object obj) {
        ActionTarget actionTarget = (ActionTarget) obj;
        actionTarget.onCodecInitialized();
        actionTarget.onCodecCreated();
    }
}
