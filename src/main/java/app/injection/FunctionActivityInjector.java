/*
 * Injects a FunctionActivity: it sets the MainComponent's activity map and a new FunctionModel as
 * the presenter, built from the component's context, AppConfig and ApiService providers.
 */
package app.injection;

import app.injector.MembersInjector;
import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.function.FunctionModel;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.function.FunctionActivity;

public final class FunctionActivityInjector implements MembersInjector {
  public final MainComponent component;

  public final PlaceholderHolder helper;

  public FunctionActivityInjector(MainComponent component, PlaceholderHolder helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final void injectMembers(Object o) {
    FunctionActivity instance = (FunctionActivity) o;
    // The map is fetched by calling component.buildActivityMap on each injection, not read from a
    // field.
    instance.injectorMap = component.buildActivityMap();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.repositoryProvider.get();
    ApiService apiService = component.storeProvider.get();
    // One new FunctionModel per injection; the arguments follow the order context, AppConfig,
    // ApiService.
    instance.presenter = new FunctionModel(context, appConfig, apiService);
  }
}
