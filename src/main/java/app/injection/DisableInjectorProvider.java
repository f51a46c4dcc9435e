package app.injection;

import app.inject.Provider;

/**
 * Supplies the disable notice's injector factory, a new one on each call.
 */
public final class DisableInjectorProvider implements Provider<Object> {
    public final MainComponent component;

    public DisableInjectorProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DisableActivityBuilder(component.self);
    }
}
