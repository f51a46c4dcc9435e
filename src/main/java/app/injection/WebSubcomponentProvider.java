package app.injection;

import app.inject.Provider;

public final class WebSubcomponentProvider implements Provider<Object> {
    public final MainComponent component;

    public WebSubcomponentProvider(MainComponent parent) {
        component = parent;
    }

    /**
     * Each call returns a new WebSubcomponent built from component.self.
     */
    @Override
    public final Object get() {
        return new WebSubcomponent(component.self);
    }
}
