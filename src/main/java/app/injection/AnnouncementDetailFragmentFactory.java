/*
 * Makes the members injector for an AnnouncementDetailFragment from the app component and the
 * community activity injector, which this class receives as its parent.
 */
package app.injection;

import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailFragment;

public final class AnnouncementDetailFragmentFactory implements MembersInjector.SubcomponentBuilder {
    public final MainComponent appComponent;
    public final CommunityActivityMembersInjector parent;

    public AnnouncementDetailFragmentFactory(MainComponent appComponent, CommunityActivityMembersInjector parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }

    @Override
    public final MembersInjector create(Object obj) {
        // Casting checks the type and requireNonNull checks for null, both before a
        // PlaceholderHolder is allocated; the fragment is only checked, not stored.
        Objects.requireNonNull((AnnouncementDetailFragment) obj);
        PlaceholderHolder viewDependency = new PlaceholderHolder();
        return new AnnouncementDetailFragmentMembersInjector(appComponent, parent, viewDependency);
    }
}
