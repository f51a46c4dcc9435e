package app.injection;

import android.content.Context;

import app.api.ApiService;
import config.AppConfig;
import function.FunctionPresenter;
import functionmodule.FunctionModule;
import tuat.kr.sullivan.view.ui.function.FunctionActivity;

/**
 * Writes injectorMap and a new FunctionPresenter into a FunctionActivity, with context, config and
 * API service from MainComponent.
 */
public final class FunctionActivityInjector implements in.a_2 {
  public final MainComponent component;

  public final FunctionModule helper;

  public FunctionActivityInjector(MainComponent component, FunctionModule helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final void a(Object o) {
    // Other types throw ClassCastException before anything is assigned.
    FunctionActivity instance = (FunctionActivity) o;
    instance.injectorMap = component.buildActivityMap();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.appConfigProvider.get();
    ApiService apiService = component.apiServiceProvider.get();
    instance.presenter = new FunctionPresenter(context, appConfig, apiService);
  }
}
