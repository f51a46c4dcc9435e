/*
 * Creates, once per instance, a client obtained under the name translate and a cache client bound
 * to the application context from ContextProvider, and exposes both as final fields.
 */
package app.translate.download;

import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzva;
import com.google.android.gms.internal.mlkit_translate.zzvl;

import common.ContextProvider;

public final class TranslateApiHolder {
    public final zzuy client;
    public final zzva cacheClient;

    public TranslateApiHolder() {
        zzuy client = zzvl.zzb("translate");
        zzva cache = zzva.zza(ContextProvider.getInstance().getContext());
        this.client = client;
        this.cacheClient = cache;
    }
}
