/*
 * Injects a TutorialActivity. It sets the injector map from the main component. It assigns a new
 * TutorialAdapter, built from the context, config and API service providers, to the activity's
 * viewModel field.
 */
package app.injection;

import android.content.Context;

import java.util.Objects;

import app.api.ApiService;
import app.injector.MembersInjector;
import app.repository.AppConfig;
import tutorial.pager.TutorialAdapter;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.tutorial.TutorialActivity;

public final class TutorialActivityInjector implements MembersInjector {
  public final MainComponent appComponent;

  public final PlaceholderHolder tutorialModule;

  public TutorialActivityInjector(MainComponent appComponent, PlaceholderHolder tutorialModule) {
    this.appComponent = appComponent;
    this.tutorialModule = tutorialModule;
  }

  @Override
  public final void injectMembers(Object target) {
    TutorialActivity instance = (TutorialActivity) target;

    instance.injectorMap = appComponent.buildActivityMap();
    Context context = appComponent.contextProvider.get();
    AppConfig config = appComponent.repositoryProvider.get();
    ApiService service = appComponent.storeProvider.get();
    // A null module stops injection after injectorMap is set but before viewModel is assigned.
    Objects.requireNonNull(tutorialModule);
    instance.viewModel = new TutorialAdapter(context, config, service);
  }
}
