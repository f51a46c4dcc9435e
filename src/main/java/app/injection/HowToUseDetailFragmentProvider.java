package app.injection;

import app.inject.Provider;

/**
 * Supplies the how-to-use detail page's injector factory, a new one on each call, on the help
 * component.
 */
public final class HowToUseDetailFragmentProvider implements Provider<Object> {
    public final HelpComponent component;

    public HowToUseDetailFragmentProvider(HelpComponent helpComponent) {
        component = helpComponent;
    }

    @Override
    public final Object get() {
        return new HowToUseDetailFactory(component.component, component.self);
    }
}
