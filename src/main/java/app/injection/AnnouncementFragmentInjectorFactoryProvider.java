/*
 * Each get returns a new AnnouncementFragmentInjectorFactory made from the stored community
 * component's component and self fields, as an Object the caller must cast.
 */
package app.injection;

import app.inject.Provider;

public final class AnnouncementFragmentInjectorFactoryProvider implements Provider<Object> {
    public final CommunityActivityMembersInjector component;

    public AnnouncementFragmentInjectorFactoryProvider(CommunityActivityMembersInjector communityComponent) {
        component = communityComponent;
    }

    @Override
    public final Object get() {
        return new AnnouncementFragmentInjectorFactory(component.component, component.self);
    }
}
