/*
 * Injects a HowToUseFragment with the help-scoped map from its HelpComponent. It also sets a
 * view-model factory around a new HowToUsePresenter, built from the main component's context,
 * config and API service providers.
 */
package app.injection;

import app.injector.MembersInjector;
import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.callbacks.PlaceholderHolder;
import howtouse.HowToUsePresenter;
import tuat.kr.sullivan.view.ui.help.howtouse.HowToUseFragment;
import app.feature.InstanceViewModelFactory;

public final class HowToUseFragmentMembersInjector implements MembersInjector {
  public final MainComponent component;

  public final HelpComponent helpComponent;

  public final PlaceholderHolder module;

  public HowToUseFragmentMembersInjector(
      MainComponent component, HelpComponent helpComponent, PlaceholderHolder module) {
    this.component = component;
    this.helpComponent = helpComponent;
    this.module = module;
  }

  @Override
  public final void injectMembers(Object instance) {
    // A wrong type fails the cast before any field is set.
    HowToUseFragment fragment = (HowToUseFragment) instance;
    // helpMapProvider builds a fresh map on each call, holding the 38 activity entries and the 11
    // help fragment entries.
    fragment.injectorMap = helpComponent.helpMapProvider();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.repositoryProvider.get();
    ApiService apiService = component.storeProvider.get();
    HowToUsePresenter presenter = new HowToUsePresenter(context, appConfig, apiService);
    fragment.viewModelFactory = new InstanceViewModelFactory<>(presenter);
  }
}
