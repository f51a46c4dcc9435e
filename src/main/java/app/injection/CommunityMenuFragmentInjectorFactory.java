package app.injection;

import communitymenu.CommunityMenuModule;
import tuat.kr.sullivan.view.ui.community.menu.CommunityMenuFragment;

/**
 * Creates an injector for each CommunityMenuFragment and passes on the community injector, so the
 * fragment resolves through the CommunityActivity scope.
 */
public final class CommunityMenuFragmentInjectorFactory implements in.a_2.a_3 {
  public final MainComponent component;

  public final CommunityActivityMembersInjector communityActivityInjector;

  public CommunityMenuFragmentInjectorFactory(
      MainComponent component, CommunityActivityMembersInjector communityActivityInjector) {
    this.component = component;
    this.communityActivityInjector = communityActivityInjector;
  }

  @Override
  public final in.a_2 a(Object instance) {
    CommunityMenuFragment fragment = (CommunityMenuFragment) instance;
    // Casting null succeeds, so this check rejects null with NullPointerException; other types
    // fail at the cast.
    if (fragment == null) {
      throw new NullPointerException();
    }
    return new CommunityMenuFragmentMembersInjector(
        component,
        communityActivityInjector,
        new CommunityMenuModule());
  }
}
