/*
 * Observer action that fires onToggle on an ActionTarget. A helper returns a read-only snapshot of
 * a HashMap.
 */
package app.media;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;

public final class UnmodifiableMapHelper implements util.Observer.ActionHandler {
    public UnmodifiableMapHelper(int i, ActionTarget.Key key, boolean z) {
    }

    /**
     * Copies the entries first, so later changes to the source map do not show in the returned
     * view.
     */
    public static Map copyUnmodifiable(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    @Override // util.Observer.ActionHandler
    public void invoke(Object obj) {
        ((ActionTarget) obj).onToggle();
    }
}
