/*
 * Injects a ReadDetailActivity from the app component: the injector map comes from
 * buildActivityMap, and a LanguageListViewModel built from the config, context and API service
 * providers fills its viewModel field.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.read.detail.LanguageListViewModel;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class ReadDetailActivityInjector implements MembersInjector {
    public final MainComponent component;
    public final PlaceholderHolder activityDependency;

    public ReadDetailActivityInjector(MainComponent component, PlaceholderHolder activityDependency) {
        this.component = component;
        this.activityDependency = activityDependency;
    }

    @Override
    public final void injectMembers(Object instance) {
        ReadDetailActivity target = (ReadDetailActivity) instance;
        // Set first; a null instance throws on this write and a wrong type at the cast, before any
        // provider is read.
        target.injectorMap = component.buildActivityMap();

        {
            AppConfig            repository = component.repositoryProvider.get();
            Context              context    = component.contextProvider.get();
            ApiService           apiService = component.storeProvider.get();
            // The view model is assigned directly, not through a factory, and a new one is built
            // on every call.
            LanguageListViewModel viewModel = new LanguageListViewModel(context,
                                                                        repository,
                                                                        apiService);
            target.viewModel = viewModel;
        }
    }

}
