/*
 * Provider whose get builds a new HelpVoiceFragmentInjectorFactory on each call, from the
 * HelpComponent's component and self fields.
 */
package app.injection;

import app.inject.Provider;

public final class HelpVoiceFragmentProvider implements Provider<Object> {
    public final HelpComponent module;

    public HelpVoiceFragmentProvider(HelpComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new HelpVoiceFragmentInjectorFactory(module.component, module.self);
    }
}
