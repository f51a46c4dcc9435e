/*
 * Injects a DisableActivity from the root component. It sets the activity-level injector map and
 * an EmptyPresenter built from the context, config and API service providers. Each call creates a
 * new map and a new presenter.
 */
package app.injection;

import android.content.Context;

import app.injector.InjectorMap;
import app.injector.MembersInjector;
import app.repository.AppConfig;
import app.api.ApiService;
import presenter.EmptyPresenter;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.disable.DisableActivity;

public final class SettingsInjector implements MembersInjector {
  public final MainComponent mainComponent;

  public final PlaceholderHolder settingsFactory;

  public SettingsInjector(MainComponent mainComponent,
                          PlaceholderHolder settingsFactory) {
    this.mainComponent = mainComponent;
    this.settingsFactory = settingsFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything that is not a DisableActivity.
    DisableActivity frameworkInstance = ((DisableActivity)instance);
    InjectorMap injectorMap = this.mainComponent.buildActivityMap();
    frameworkInstance.injectorMap = injectorMap;
    Context context = this.mainComponent.contextProvider.get();
    AppConfig config = this.mainComponent.repositoryProvider.get();
    ApiService api = this.mainComponent.storeProvider.get();
    // The presenter goes into the activity's viewModel field and is built with the provider
    // results in context, config, API service order.
    frameworkInstance.viewModel = new EmptyPresenter(context, config, api);
  }
}
