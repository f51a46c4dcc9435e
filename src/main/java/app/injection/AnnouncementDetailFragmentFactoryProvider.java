/*
 * Supplies a new AnnouncementDetailFragmentFactory on each get, built from the community
 * component's component and self fields; the result is typed Object, so callers cast it.
 */
package app.injection;

import app.inject.Provider;

public final class AnnouncementDetailFragmentFactoryProvider implements Provider<Object> {
    public final CommunityActivityMembersInjector component;

    public AnnouncementDetailFragmentFactoryProvider(CommunityActivityMembersInjector communityComponent) {
        component = communityComponent;
    }

    @Override
    public final Object get() {
        return new AnnouncementDetailFragmentFactory(component.component, component.self);
    }
}
