/*
 * Injects a HomeAppliancesActivity directly from the app component: its injector map comes from
 * buildActivityMap, and its viewModel field gets an EmptyViewModel built from the context, config
 * and API service providers.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.viewmodel.EmptyViewModel;
import app.callbacks.PlaceholderHolder;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.home.appliances.HomeAppliancesActivity;

public final class HomeAppliancesActivityInjector implements MembersInjector {
    public final MainComponent component;
    public final PlaceholderHolder activityDependency;

    public HomeAppliancesActivityInjector(MainComponent component, PlaceholderHolder activityDependency) {
        this.component = component;
        this.activityDependency = activityDependency;
    }

    @Override
    public final void injectMembers(Object instance) {
        HomeAppliancesActivity target = (HomeAppliancesActivity) instance;
        // The map is written first; a null instance fails on this write and a wrong type at the
        // cast above.
        target.injectorMap = component.buildActivityMap();

        {
            Context              context    = component.contextProvider.get();
            AppConfig            config     = component.repositoryProvider.get();
            ApiService           apiService = component.storeProvider.get();
            EmptyViewModel presenter  = new EmptyViewModel(context,
                                                           config,
                                                           apiService);
            // Unlike the fragment injectors, the view model is assigned directly rather than
            // through an InstanceViewModelFactory, and a new one is made on each call.
            target.viewModel = presenter;
        }
    }
}
