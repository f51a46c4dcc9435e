/*
 * Creates a CommunityMenuFragmentMembersInjector for a given CommunityMenuFragment. It passes on
 * the main component and community activity injector held here plus a new PlaceholderHolder, and
 * returns a fresh injector on each call.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.community.menu.CommunityMenuFragment;

public final class CommunityMenuFragmentInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent component;

  public final CommunityActivityMembersInjector communityActivityInjector;

  public CommunityMenuFragmentInjectorFactory(
      MainComponent component, CommunityActivityMembersInjector communityActivityInjector) {
    this.component = component;
    this.communityActivityInjector = communityActivityInjector;
  }

  @Override
  public final MembersInjector create(Object instance) {
    CommunityMenuFragment fragment = (CommunityMenuFragment) instance;
    // Null throws NullPointerException here; an instance of another type already failed the cast
    // with ClassCastException.
    if (fragment == null) {
      throw new NullPointerException();
    }
    return new CommunityMenuFragmentMembersInjector(
        component,
        communityActivityInjector,
        new PlaceholderHolder());
  }
}
