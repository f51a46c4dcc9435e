/*
 * Injects a ModeActivity from the root component. It sets the activity-level injector map and a
 * PlaceholderRepository built from the context, config and API service providers. A new map and a
 * new repository are made on each call.
 */
package app.injection;

import android.content.Context;

import app.injector.InjectorMap;
import app.injector.MembersInjector;
import app.repository.AppConfig;
import app.api.ApiService;
import app.callbacks.PlaceholderHolder;
import settings.mode.listeners.PlaceholderRepository;
import tuat.kr.sullivan.view.ui.settings.mode.ModeActivity;

public final class ModeInjector implements MembersInjector {
  public final MainComponent mainComponent;

  public final PlaceholderHolder modeFactory;

  public ModeInjector(MainComponent mainComponent, PlaceholderHolder modeFactory) {
    this.mainComponent = mainComponent;
    this.modeFactory = modeFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException unless the instance is a ModeActivity.
    ModeActivity frameworkInstance = ((ModeActivity)instance);
    InjectorMap injectorMap = this.mainComponent.buildActivityMap();
    frameworkInstance.injectorMap = injectorMap;
    AppConfig config = this.mainComponent.repositoryProvider.get();
    Context context = this.mainComponent.contextProvider.get();
    ApiService api = this.mainComponent.storeProvider.get();
    // The config is fetched before the context here, but the constructor still takes context,
    // config, API service in that order.
    frameworkInstance.viewModel = new PlaceholderRepository(context, config, api);
  }
}
