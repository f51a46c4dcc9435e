/*
 * Creates the members injector for an AnnouncementFragment. It hands on the main component and
 * community activity injector held here, plus a fresh PlaceholderHolder, and returns a new
 * injector on each call.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.community.announcement.AnnouncementFragment;

public final class AnnouncementFragmentInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent component;

  public final CommunityActivityMembersInjector communityActivityInjector;

  public AnnouncementFragmentInjectorFactory(
      MainComponent component, CommunityActivityMembersInjector communityActivityInjector) {
    this.component = component;
    this.communityActivityInjector = communityActivityInjector;
  }

  @Override
  public final MembersInjector create(Object instance) {
    AnnouncementFragment fragment = (AnnouncementFragment) instance;
    // The instance is only checked, never stored. Null fails here with NullPointerException, while
    // an instance of another type already failed the cast.
    if (fragment == null) {
      throw new NullPointerException();
    }
    return new AnnouncementFragmentInjector(
        component,
        communityActivityInjector,
        new PlaceholderHolder());
  }
}
