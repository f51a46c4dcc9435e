package app.injection;

import app.inject.Provider;

/**
 * Supplies the menu guide's injector factory, a new one on each call, on the help component.
 */
public final class HelpGuideMenuFragmentProvider implements Provider<Object> {
    public final HelpComponent component;

    public HelpGuideMenuFragmentProvider(HelpComponent helpComponent) {
        component = helpComponent;
    }

    @Override
    public final Object get() {
        return new HelpGuideMenuInjectorFactory(component.component, component.self);
    }
}
