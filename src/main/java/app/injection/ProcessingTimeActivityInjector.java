package app.injection;

import android.content.Context;

import app.api.ApiService;
import config.AppConfig;
import modules.ProcessingTimeModule;
import processingtime.ProcessingTimePresenter;
import tuat.kr.sullivan.view.ui.processing.time.ProcessingTimeActivity;

/**
 * Writes injectorMap and presenter into a ProcessingTimeActivity; the presenter is created fresh
 * on each call.
 */
public final class ProcessingTimeActivityInjector implements in.a_2 {
  public final MainComponent component;

  public final ProcessingTimeModule helper;

  public ProcessingTimeActivityInjector(MainComponent component, ProcessingTimeModule helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final void a(Object o) {
    // Any other type throws ClassCastException before a field is set.
    ProcessingTimeActivity instance = (ProcessingTimeActivity) o;
    instance.injectorMap = component.buildActivityMap();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.appConfigProvider.get();
    ApiService apiService = component.apiServiceProvider.get();
    instance.presenter = new ProcessingTimePresenter(context, appConfig, apiService);
  }
}
