/*
 * Returns a new MagnifyActivityInjectorFactory on each get call, built from the main component's
 * self field.
 */
package app.injection;

import app.inject.Provider;

public final class MagnifyInjectorFactoryProvider implements Provider<Object> {
    public final MainComponent appComponent;

    public MagnifyInjectorFactoryProvider(MainComponent mainComponent) {
        this.appComponent = mainComponent;
    }

    @Override
    public final Object get() {
        return new MagnifyActivityInjectorFactory(this.appComponent.self);
    }
}
