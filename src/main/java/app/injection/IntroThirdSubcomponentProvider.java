package app.injection;

import app.inject.Provider;

public final class IntroThirdSubcomponentProvider implements Provider<Object> {
    public final MainComponent component;

    public IntroThirdSubcomponentProvider(MainComponent parent) {
        component = parent;
    }

    /**
     * Each call returns a new IntroThirdSubcomponent built from component.self.
     */
    @Override
    public final Object get() {
        return new IntroThirdSubcomponent(component.self);
    }
}
