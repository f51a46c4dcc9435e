package app.injection;

import app.inject.Provider;

public final class HowToUseFragmentProvider implements Provider<Object> {
    public final HelpComponent component;

    public HowToUseFragmentProvider(HelpComponent helpComponent) {
        component = helpComponent;
    }

    /**
     * Returns a new HowToUseFragmentFactory per call, built from the help component's fields.
     */
    @Override
    public final Object get() {
        return new HowToUseFragmentFactory(component.component, component.self);
    }
}
