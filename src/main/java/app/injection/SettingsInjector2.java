/*
 * Injects a SettingsActivity from the root component. It sets the activity-level injector map and
 * a SettingsModel built from the context, config and API service providers. Each call builds a new
 * map and a new model.
 */
package app.injection;

import android.content.Context;

import app.injector.InjectorMap;
import app.injector.MembersInjector;
import app.repository.AppConfig;
import app.api.ApiService;
import app.settings.SettingsModel;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;

public final class SettingsInjector2 implements MembersInjector {
  public final MainComponent mainComponent;

  public final PlaceholderHolder settingsFactory;

  public SettingsInjector2(MainComponent mainComponent,
                           PlaceholderHolder settingsFactory) {
    this.mainComponent = mainComponent;
    this.settingsFactory = settingsFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything other than SettingsActivity.
    SettingsActivity frameworkInstance = ((SettingsActivity)instance);
    InjectorMap injectorMap = this.mainComponent.buildActivityMap();
    frameworkInstance.injectorMap = injectorMap;
    Context context = this.mainComponent.contextProvider.get();
    AppConfig config = this.mainComponent.repositoryProvider.get();
    ApiService api = this.mainComponent.storeProvider.get();
    // The SettingsModel is stored in the activity's notifyManager field rather than a viewModel
    // field.
    frameworkInstance.notifyManager = new SettingsModel(context, config, api);
  }
}
