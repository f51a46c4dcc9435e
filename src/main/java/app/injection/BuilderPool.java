package app.injection;

import app.inject.Provider;

/**
 * Supplies the function guide's injector builder, a new one on each call, on the help component.
 */
public final class BuilderPool implements Provider<Object> {
    public final HelpComponent component;

    public BuilderPool(HelpComponent helpComponent) {
        component = helpComponent;
    }

    @Override
    public final Object get() {
        return new HelpGuideFunctionFragmentBuilder(component.component, component.self);
    }
}
