/*
 * Supplies a fresh HelpPermissionSubcomponentFactory per get, wired from the help component's
 * component and self fields and returned as Object.
 */
package app.injection;

import app.inject.Provider;

public final class HelpPermissionSubcomponentFactoryProvider implements Provider<Object> {
    public final HelpComponent component;

    public HelpPermissionSubcomponentFactoryProvider(HelpComponent helpComponent) {
        component = helpComponent;
    }

    @Override
    public final Object get() {
        return new HelpPermissionSubcomponentFactory(component.component, component.self);
    }
}
