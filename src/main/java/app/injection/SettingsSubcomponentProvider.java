package app.injection;

import app.inject.Provider;

public final class SettingsSubcomponentProvider implements Provider<Object> {
    public final MainComponent component;

    public SettingsSubcomponentProvider(MainComponent parent) {
        component = parent;
    }

    /**
     * Each call returns a new SettingsSubcomponent, typed as Object, so callers must cast.
     */
    @Override
    public final Object get() {
        return new SettingsSubcomponent(component.appComponent);
    }
}
