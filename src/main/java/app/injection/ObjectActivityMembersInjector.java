package app.injection;

import android.content.Context;

import app.api.ApiService;
import config.AppConfig;
import objectmodule.ObjectActivityModule;
import objects.ObjectPresenter;
import tuat.kr.sullivan.view.ui.object.ObjectActivity;

/**
 * Injects ObjectActivity from the app component alone, without any nested scope of its own.
 */
public final class ObjectActivityMembersInjector implements in.a_2 {
  public final MainComponent component;

  public final ObjectActivityModule module;

  public ObjectActivityMembersInjector(
      MainComponent component, ObjectActivityModule module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void a(Object instance) {
    ObjectActivity activity = (ObjectActivity) instance;
    // The activity gets the component's activity map, not one built by a nested scope.
    activity.androidInjector = component.buildActivityMap();
    AppConfig appConfig = component.appConfigProvider.get();
    Context context = component.contextProvider.get();
    ApiService apiService = component.apiServiceProvider.get();
    // This is built with new, so every injected ObjectActivity gets its own presenter.
    activity.presenter = new ObjectPresenter(context, appConfig, apiService);
  }
}
