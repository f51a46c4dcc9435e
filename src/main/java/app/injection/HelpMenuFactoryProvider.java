/*
 * Each get yields a new HelpMenuFragmentSubcomponentFactory from the help component's component
 * and self fields, as an Object.
 */
package app.injection;

import app.inject.Provider;

public final class HelpMenuFactoryProvider implements Provider<Object> {
    public final HelpComponent component;

    public HelpMenuFactoryProvider(HelpComponent helpComponent) {
        component = helpComponent;
    }

    @Override
    public final Object get() {
        return new HelpMenuFragmentSubcomponentFactory(component.component, component.self);
    }
}
