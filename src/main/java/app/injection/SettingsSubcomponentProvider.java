package app.injection;

import app.inject.Provider;

public final class SettingsSubcomponentProvider implements Provider<Object> {
    public final MainComponent component;

    public SettingsSubcomponentProvider(MainComponent parent) {
        component = parent;
    }

    /**
     * Each call returns a new SettingsInjectorFactory, typed as Object, so callers must cast.
     */
    @Override
    public final Object get() {
        return new SettingsInjectorFactory(component.self);
    }
}
