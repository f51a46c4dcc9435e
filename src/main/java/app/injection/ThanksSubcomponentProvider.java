package app.injection;

import app.inject.Provider;

public final class ThanksSubcomponentProvider implements Provider<Object> {
    public final MainComponent component;

    public ThanksSubcomponentProvider(MainComponent parent) {
        component = parent;
    }

    /**
     * Each call returns a new ThanksActivityInjectorFactory, so callers must cast the Object.
     */
    @Override
    public final Object get() {
        return new ThanksActivityInjectorFactory(component.self);
    }
}
