/*
 * Provider that, on every get, builds a new NoticeBoardDetailFactory bound to the MainComponent it
 * was given at construction.
 */
package app.injection;

import app.inject.Provider;

public final class AppDependencyProvider implements Provider<Object> {
    public final MainComponent component;

    public AppDependencyProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new NoticeBoardDetailFactory(component.self);
    }
}
