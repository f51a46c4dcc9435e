package app.injection;

import android.content.Context;

import app.api.ApiService;
import config.AppConfig;
import intro.IntroModule;
import intro.LoginPresenter;
import tuat.kr.sullivan.view.ui.intro.third.IntroThirdFragment;
import viewmodel.ViewModelFactory;

/**
 * Injects IntroThirdFragment using the app-wide component for services and the enclosing
 * ActivityComponent for its map.
 */
public final class IntroThirdFragmentMembersInjector implements in.a_2 {
  public final MainComponent component;

  public final ActivityComponent introModule;

  public final IntroModule module;

  public IntroThirdFragmentMembersInjector(
      MainComponent component, ActivityComponent introModule, IntroModule module) {
    this.component = component;
    this.introModule = introModule;
    this.module = module;
  }

  @Override
  public final void a(Object instance) {
    IntroThirdFragment fragment = (IntroThirdFragment) instance;
    // Uses the host ActivityComponent's providers, so lookups from this fragment see the same
    // factories as its activity.
    fragment.androidInjector = introModule.activityProviders();
    AppConfig appConfig = component.appConfigProvider.get();
    Context context = component.contextProvider.get();
    ApiService apiService = component.apiServiceProvider.get();
    // Each call builds its own LoginPresenter, which the fragment reaches only through the
    // ViewModelFactory.
    LoginPresenter presenter = new LoginPresenter(context, appConfig, apiService);
    fragment.viewModelFactory = new ViewModelFactory<>(presenter);
  }
}
