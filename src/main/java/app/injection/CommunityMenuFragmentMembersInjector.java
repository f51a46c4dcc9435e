package app.injection;

import android.content.Context;

import app.api.ApiService;
import communitymenu.CommunityMenuFragmentPresenter;
import communitymenu.CommunityMenuModule;
import config.AppConfig;
import tuat.kr.sullivan.view.ui.community.menu.CommunityMenuFragment;
import viewmodel.ViewModelFactory;

/**
 * Injects CommunityMenuFragment. It keeps the CommunityActivity injector so the fragment resolves
 * through that scope's map.
 */
public final class CommunityMenuFragmentMembersInjector implements in.a_2 {
  public final MainComponent component;

  public final CommunityActivityMembersInjector communityActivityInjector;

  public final CommunityMenuModule module;

  public CommunityMenuFragmentMembersInjector(
      MainComponent component,
      CommunityActivityMembersInjector communityActivityInjector,
      CommunityMenuModule module) {
    this.component = component;
    this.communityActivityInjector = communityActivityInjector;
    this.module = module;
  }

  @Override
  public final void a(Object instance) {
    CommunityMenuFragment fragment = (CommunityMenuFragment) instance;
    // Builds a new map from the community scope, which includes all three community fragment
    // entries.
    fragment.androidInjector = communityActivityInjector.communityMapProvider();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.appConfigProvider.get();
    ApiService apiService = component.apiServiceProvider.get();
    // A new presenter is created per injection and exposed to the fragment only through the
    // ViewModelFactory.
    CommunityMenuFragmentPresenter presenter =
        new CommunityMenuFragmentPresenter(context, appConfig, apiService);
    fragment.viewModelFactory = new ViewModelFactory<>(presenter);
  }
}
