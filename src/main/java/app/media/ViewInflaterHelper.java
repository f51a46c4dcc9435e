/*
 * Observer action that reports a flag change to an ActionTarget, plus static helpers. The helpers
 * inflate layouts, record a model entry, name five combine modes and throw on request.
 */
package app.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.mlkit_common.zzbc;

import java.util.Collections;

import java.util.HashMap;

public final class ViewInflaterHelper implements util.Observer.ActionHandler, hooks.Callbacks.Listener {
    public ViewInflaterHelper(ActionTarget.Key key, boolean z) {
    }

    /**
     * Uses the first group only for its context; the second is the parent. If z is true and that
     * parent is non-null, the parent is returned instead of the new view.
     */
    public static View inflate(ViewGroup viewGroup, int layoutId, ViewGroup viewGroup2, boolean z) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        return from.inflate(layoutId, viewGroup2, z);
    }

    /**
     * Only the put into modelHashMap has an effect the caller can see, keyed by the annotation
     * type of the first argument.
     */
    public static void putUnmodifiable(zzbc mutableUnmodifiableModel, HashMap modelHashMap, zzbc immutableUnmodifiableModel, HashMap codeHashMap) {
        modelHashMap.put(mutableUnmodifiableModel.annotationType(), immutableUnmodifiableModel);
        Collections.unmodifiableMap(new HashMap<>(codeHashMap));
    }

    /**
     * Always throws NullPointerException, regardless of its arguments.
     */
    public static void fail(Object obj, int i, int i1, int i2) {
        throw null;
    }

    /**
     * Maps codes 1 to 5 to mode names; any other code returns the text "null".
     */
    public static String getModeName(int i) {
        if (i == 1) {
            return "MERGE";
        }
        if (i == 2) {
            return "ADD";
        }
        if (i == 3) {
            return "SUBTRACT";
        }
        if (i == 4) {
            return "INTERSECT";
        }
        if (i != 5) {
            return "null";
        }
        return "EXCLUDE_INTERSECTIONS";
    }

    @Override // util.Observer.ActionHandler
    public final void invoke(Object obj) {
        ((ActionTarget) obj).onFlagChanged();
    }
}
