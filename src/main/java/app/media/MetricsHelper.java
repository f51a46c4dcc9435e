/*
 * Observer action that tells an ActionTarget the position advanced, plus static helpers. One
 * helper records a metadata entry and builds a versioned result, and one always throws.
 */
package app.media;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;

import java.util.Collections;

import java.util.HashMap;

public final class MetricsHelper implements util.Observer.ActionHandler, hooks.Callbacks.Watcher {
    public MetricsHelper(ActionTarget.Key key, long j) {
    }

    /**
     * Mutates the caller's modelHashMap, keyed by the annotation type of the first argument. The
     * returned object comes from a fresh zzay builder given only the version.
     */
    public static zzbc createMetadata(zzbc mutableCreatedMetadata, HashMap modelHashMap, zzbc immutableCreatedMetadata, HashMap codeHashMap, int version) {
        modelHashMap.put(mutableCreatedMetadata.annotationType(), immutableCreatedMetadata);
        Collections.unmodifiableMap(new HashMap<>(codeHashMap));
        zzay builder = new zzay();
        builder.zza(version);
        return builder.zzb();
    }

    /**
     * Always throws NullPointerException, whatever the argument.
     */
    public static void fail(Object obj) {
        throw null;
    }

    @Override // util.Observer.ActionHandler
    public final void invoke(Object obj) {
        ((ActionTarget) obj).onPositionAdvanced();
    }
}
