package app.injection;

import app.injector.MembersInjector;
import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.callbacks.PlaceholderHolder;
import app.solroria.listeners.SolroRiaPresenter;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

/**
 * Injects SolroRiaDetailActivity from the app component alone, without any nested scope of its
 * own.
 */
public final class SolroRiaDetailActivityMembersInjector implements MembersInjector {
  public final MainComponent component;

  public final PlaceholderHolder module;

  public SolroRiaDetailActivityMembersInjector(
      MainComponent component, PlaceholderHolder module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void injectMembers(Object instance) {
    SolroRiaDetailActivity activity = (SolroRiaDetailActivity) instance;
    // The activity gets the component's activity map, not one built by a nested scope.
    activity.injectorMap = component.buildActivityMap();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.repositoryProvider.get();
    ApiService apiService = component.storeProvider.get();
    // This is built with new, so every injected SolroRiaDetailActivity gets its own presenter.
    activity.presenter = new SolroRiaPresenter(context, appConfig, apiService);
  }
}
