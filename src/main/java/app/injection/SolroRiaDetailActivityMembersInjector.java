package app.injection;

import android.content.Context;

import app.api.ApiService;
import config.AppConfig;
import solroria.SolroRiaDetailModule;
import solroria.SolroRiaDetailPresenter;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

/**
 * Injects SolroRiaDetailActivity from the app component alone, without any nested scope of its
 * own.
 */
public final class SolroRiaDetailActivityMembersInjector implements in.a_2 {
  public final MainComponent component;

  public final SolroRiaDetailModule module;

  public SolroRiaDetailActivityMembersInjector(
      MainComponent component, SolroRiaDetailModule module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void a(Object instance) {
    SolroRiaDetailActivity activity = (SolroRiaDetailActivity) instance;
    // The activity gets the component's activity map, not one built by a nested scope.
    activity.androidInjector = component.buildActivityMap();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.appConfigProvider.get();
    ApiService apiService = component.apiServiceProvider.get();
    // This is built with new, so every injected SolroRiaDetailActivity gets its own presenter.
    activity.presenter = new SolroRiaDetailPresenter(context, appConfig, apiService);
  }
}
