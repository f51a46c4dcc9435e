/*
 * Hands out a new CommunityMenuFragmentInjectorFactory per get, wired from the community
 * component's component and self fields and returned as Object for the caller to cast.
 */
package app.injection;

import app.inject.Provider;

public final class CommunityMenuFragmentInjectorFactoryProvider implements Provider<Object> {
    public final CommunityActivityMembersInjector component;

    public CommunityMenuFragmentInjectorFactoryProvider(CommunityActivityMembersInjector communityComponent) {
        component = communityComponent;
    }

    @Override
    public final Object get() {
        return new CommunityMenuFragmentInjectorFactory(component.component, component.self);
    }
}
