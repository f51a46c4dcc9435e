/*
 * Combines three roles: a factory that returns a new OptionalModuleChecker on each create, a
 * default-value provider returning zzpn.zzd(), and a task failure listener.
 */
package translate;

import android.util.Log;

import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.tasks.OnFailureListener;

import flags.DefaultValueProvider;

import translation.OptionalModuleChecker;

import components.ComponentContainer;
import components.ComponentFactory;

public final class OptionalModuleRegistrar implements ComponentFactory, DefaultValueProvider, OnFailureListener {

    @Override
    public Object create(final ComponentContainer container) {
        return new OptionalModuleChecker();
    }

    @Override
    public Object defaultValue() {
        return zzpn.zzd();
    }

    @Override
    public void onFailure(final Exception ex) {
        // Failures are only logged under the OptionalModuleUtils tag; nothing is rethrown or
        // retried.
        Log.e("OptionalModuleUtils", "Failed to check feature availability", (Throwable)ex);
    }
    
}
