package app.injection;

import app.inject.Provider;

/**
 * Registered for AccountFragment in MyPageSubcomponent.buildFragmentMap: each get() returns a new
 * AccountFragmentInjector bound to the subcomponent.
 */
public final class ViewModelProvider implements Provider<Object> {
    public final MyPageSubcomponent factory;

    public ViewModelProvider(MyPageSubcomponent factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return new AccountFragmentInjector(factory.component, factory.self);
    }
}
