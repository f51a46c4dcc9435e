/*
 * Injects a NoteActivity in two steps. It first writes a map made of the root's activity injectors
 * plus one NoteDetailFragment entry, then a NoteLoader built from the root's context, config and
 * API providers.
 */
package app.injection;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import javax.inject.Provider;

import app.api.ApiService;
import app.callbacks.PlaceholderHolder;
import app.injector.InjectorMap;
import app.injector.MembersInjector;
import app.note.actions.NoteLoader;
import app.notedetail.NoteDetailFragment;
import app.repository.AppConfig;
import tuat.kr.sullivan.view.ui.note.NoteActivity;

/**
 * Writes injectorMap and viewModel into a NoteActivity. Its map holds the app's activity
 * injectors and the one of the note detail that the screen hosts.
 */
public final class NoteActivityInjector implements MembersInjector {
  public final MainComponent appComponent;

  public final PlaceholderHolder module;

  public final NoteDataProviderSupplier noteDetailProvider;

  public NoteActivityInjector(MainComponent appComponent, PlaceholderHolder module) {
    this.appComponent = appComponent;
    this.module = module;
    // Made once per injector with this injector as its argument, so every map that buildMap
    // returns shares the same detail entry.
    this.noteDetailProvider = new NoteDataProviderSupplier(this);
  }

  @Override
  public final void injectMembers(Object o) {
    NoteActivity instance = (NoteActivity) o;
    instance.injectorMap = buildMap();
    Context context = appComponent.contextProvider.get();
    AppConfig appConfig = appComponent.repositoryProvider.get();
    ApiService apiService = appComponent.storeProvider.get();
    instance.viewModel = new NoteLoader(context, appConfig, apiService);
  }

  public final InjectorMap<Object> buildMap() {
    // ImmutableMap.Builder.build throws IllegalArgumentException on a duplicate key, so the root's
    // activity map must not already hold NoteDetailFragment.class.
    ImmutableMap<Class<?>, Provider<Object>> map = ImmutableMap.<Class<?>, Provider<Object>>builder()
        .putAll(appComponent.buildActivityMap().injectorsByClass)
        .put(NoteDetailFragment.class, noteDetailProvider)
        .build();
    // The by-name map is empty, and InjectorMap.injectMembers looks up only by class anyway.
    return new InjectorMap<>(map, ImmutableMap.of());
  }
}
