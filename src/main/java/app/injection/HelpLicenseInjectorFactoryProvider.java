/*
 * Returns a new HelpLicenseInjectorFactory on each get, made from the help component's component
 * and self fields, typed as Object.
 */
package app.injection;

import app.inject.Provider;

public final class HelpLicenseInjectorFactoryProvider implements Provider<Object> {
    public final HelpComponent component;

    public HelpLicenseInjectorFactoryProvider(HelpComponent helpComponent) {
        component = helpComponent;
    }

    @Override
    public final Object get() {
        return new HelpLicenseInjectorFactory(component.component, component.self);
    }
}
