/*
 * Injects a CommunityMenuFragment. It takes the community map from the parent
 * CommunityActivityMembersInjector, builds a new CommunityMenuPresenter from the main component's
 * context, config and API service providers, and wraps it in an InstanceViewModelFactory for the
 * fragment.
 */
package app.injection;

import app.injector.MembersInjector;
import android.content.Context;

import app.api.ApiService;
import app.ui.glue.CommunityMenuPresenter;
import app.callbacks.PlaceholderHolder;
import app.repository.AppConfig;
import tuat.kr.sullivan.view.ui.community.menu.CommunityMenuFragment;
import app.feature.InstanceViewModelFactory;

public final class CommunityMenuFragmentMembersInjector implements MembersInjector {
  public final MainComponent component;

  public final CommunityActivityMembersInjector communityActivityInjector;

  public final PlaceholderHolder module;

  public CommunityMenuFragmentMembersInjector(
      MainComponent component,
      CommunityActivityMembersInjector communityActivityInjector,
      PlaceholderHolder module) {
    this.component = component;
    this.communityActivityInjector = communityActivityInjector;
    this.module = module;
  }

  @Override
  public final void injectMembers(Object instance) {
    // The cast runs before any assignment, so a wrong type leaves the fragment untouched and a
    // null instance fails on the next line.
    CommunityMenuFragment fragment = (CommunityMenuFragment) instance;
    // The map comes from the community injector, not the main component, so it carries the three
    // community fragment entries besides the 38 activity entries.
    fragment.injectorMap = communityActivityInjector.communityMapProvider();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.repositoryProvider.get();
    ApiService apiService = component.storeProvider.get();
    CommunityMenuPresenter presenter =
        new CommunityMenuPresenter(context, appConfig, apiService);
    // Each injection makes a new presenter and factory, so fragments never share a presenter.
    fragment.viewModelFactory = new InstanceViewModelFactory<>(presenter);
  }
}
