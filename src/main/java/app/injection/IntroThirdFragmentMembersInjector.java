/*
 * Injects an IntroThirdFragment. The map comes from the ActivityComponent's activityProviders, and
 * the view-model factory wraps a new LoginPresenter built from the main component's config,
 * context and API service providers.
 */
package app.injection;

import app.injector.MembersInjector;
import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.callbacks.PlaceholderHolder;
import intro.LoginPresenter;
import tuat.kr.sullivan.view.ui.intro.third.IntroThirdFragment;
import app.feature.InstanceViewModelFactory;

public final class IntroThirdFragmentMembersInjector implements MembersInjector {
  public final MainComponent component;

  public final ActivityComponent introModule;

  public final PlaceholderHolder module;

  public IntroThirdFragmentMembersInjector(
      MainComponent component, ActivityComponent introModule, PlaceholderHolder module) {
    this.component = component;
    this.introModule = introModule;
    this.module = module;
  }

  @Override
  public final void injectMembers(Object instance) {
    // The cast runs before any assignment, so a wrong type leaves the fragment unchanged.
    IntroThirdFragment fragment = (IntroThirdFragment) instance;
    // Unlike the help and community fragment injectors, the map here comes from introModule, an
    // ActivityComponent, rather than from helpMapProvider or communityMapProvider.
    fragment.injectorMap = introModule.activityProviders();
    AppConfig appConfig = component.repositoryProvider.get();
    Context context = component.contextProvider.get();
    ApiService apiService = component.storeProvider.get();
    LoginPresenter presenter = new LoginPresenter(context, appConfig, apiService);
    fragment.viewModelFactory = new InstanceViewModelFactory<>(presenter);
  }
}
