/*
 * Provider that builds a new ServiceHolder on each get, bound to the MainComponent given at
 * construction. MainComponent registers it for ReadDetailActivity.
 */
package app.injection;

import app.inject.Provider;

public final class ReadDetailInjectorProvider implements Provider<Object> {
    public final MainComponent component;

    public ReadDetailInjectorProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ServiceHolder(component.self);
    }
}
