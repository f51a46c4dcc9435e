/*
 * Creates a NoteDetailFragment's injector. create checks the instance, then returns a lambda that,
 * each time it runs, reads the root's context, config and API and wraps a new NoteDetailViewModel
 * in a new factory.
 */
package app.injection;

import java.util.Objects;

import android.content.Context;

import app.api.ApiService;
import app.callbacks.PlaceholderHolder;
import app.feature.InstanceViewModelFactory;
import app.injector.MembersInjector;
import app.notedetail.NoteDetailFragment;
import app.notedetail.NoteDetailViewModel;
import app.repository.AppConfig;

/**
 * Creates the injector of a NoteDetailFragment: its view model factory hands out a new
 * NoteDetailViewModel over the app's AppConfig.
 */
public final class NoteDataProvider implements MembersInjector.SubcomponentBuilder {
  public final MainComponent appComponent;
  public final PlaceholderHolder module;

  public NoteDataProvider(MainComponent appComponent, PlaceholderHolder module) {
    this.appComponent = appComponent;
    this.module = module;
  }

  @Override
  public final MembersInjector create(Object instance) {
    // Null throws NullPointerException, another type ClassCastException.
    Objects.requireNonNull((NoteDetailFragment) instance);
    // The lambda ignores the instance given to create and casts its own argument, so a
    // non-NoteDetailFragment passed to injectMembers fails with ClassCastException only when it
    // runs.
    return target -> {
      Context context = appComponent.contextProvider.get();
      AppConfig appConfig = appComponent.repositoryProvider.get();
      ApiService apiService = appComponent.storeProvider.get();
      ((NoteDetailFragment) target).viewModelFactory =
          new InstanceViewModelFactory<>(new NoteDetailViewModel(context, appConfig, apiService));
    };
  }
}
