/*
 * Builds a RemoteTranslatorFactory from the container's TranslateNetworkClient and
 * TranslateExecutor, and returns zzng.zzay() as its default value.
 */
package translate;

import com.google.android.gms.internal.measurement.zzng;

import flags.DefaultValueProvider;

import translation.RemoteTranslatorFactory;
import translation.TranslateExecutor;
import translation.TranslateNetworkClient;

import components.ComponentContainer;
import components.ComponentFactory;
import components.DependencyContainer;

public final class TranslatorRegistrar implements ComponentFactory, DefaultValueProvider {

    @Override
    public Object create(final ComponentContainer container) {
        // Both lookups cast the container to DependencyContainer, so any other container type
        // throws ClassCastException.
        return new RemoteTranslatorFactory(((DependencyContainer) container).get(TranslateNetworkClient.class), ((DependencyContainer) container).get(TranslateExecutor.class));
    }

    @Override
    public Object defaultValue() {
        return zzng.zzay();
    }
}
