/*
 * Each get builds a new HelpGuideMenuInjectorFactory from the help component's component and self
 * fields and returns it as Object.
 */
package app.injection;

import app.inject.Provider;

public final class HelpGuideMenuInjectorFactoryProvider implements Provider<Object> {
    public final HelpComponent component;

    public HelpGuideMenuInjectorFactoryProvider(HelpComponent helpComponent) {
        component = helpComponent;
    }

    @Override
    public final Object get() {
        return new HelpGuideMenuInjectorFactory(component.component, component.self);
    }
}
