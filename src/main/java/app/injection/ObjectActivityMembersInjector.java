/*
 * Injects an ObjectActivity directly from the main component. The activity map comes from
 * buildActivityMap, and its presenter is a new ObjectPresenter built from the config, context and
 * API service providers.
 */
package app.injection;

import app.injector.MembersInjector;
import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.callbacks.PlaceholderHolder;
import presenters.ObjectPresenter;
import tuat.kr.sullivan.view.ui.object.ObjectActivity;

public final class ObjectActivityMembersInjector implements MembersInjector {
  public final MainComponent component;

  public final PlaceholderHolder module;

  public ObjectActivityMembersInjector(
      MainComponent component, PlaceholderHolder module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void injectMembers(Object instance) {
    ObjectActivity activity = (ObjectActivity) instance;
    // With no nested scope, the map comes from the main component's buildActivityMap rather than
    // from a parent injector.
    activity.injectorMap = component.buildActivityMap();
    AppConfig appConfig = component.repositoryProvider.get();
    Context context = component.contextProvider.get();
    ApiService apiService = component.storeProvider.get();
    // A new ObjectPresenter is built on every injection, so each activity instance has its own.
    activity.presenter = new ObjectPresenter(context, appConfig, apiService);
  }
}
