/*
 * Injects a ProcessingTimeActivity with the MainComponent's activity map and a new
 * ProcessingTimeDataSource as its presenter, built from the context, AppConfig and ApiService
 * providers.
 */
package app.injection;

import app.injector.MembersInjector;
import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.callbacks.PlaceholderHolder;
import app.processing.listeners.ProcessingTimeDataSource;
import tuat.kr.sullivan.view.ui.processing.time.ProcessingTimeActivity;

public final class ProcessingTimeActivityInjector implements MembersInjector {
  public final MainComponent component;

  public final PlaceholderHolder helper;

  public ProcessingTimeActivityInjector(MainComponent component, PlaceholderHolder helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final void injectMembers(Object o) {
    // Another type throws ClassCastException; null passes the cast and fails when injectorMap is
    // set.
    ProcessingTimeActivity instance = (ProcessingTimeActivity) o;
    instance.injectorMap = component.buildActivityMap();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.repositoryProvider.get();
    ApiService apiService = component.storeProvider.get();
    // The presenter field receives a ProcessingTimeDataSource, and one is created per injection.
    instance.presenter = new ProcessingTimeDataSource(context, appConfig, apiService);
  }
}
