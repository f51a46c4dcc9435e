/*
 * Fills a SolroRiaActivity's injector map from the app component's buildActivityMap and gives it a
 * SolroRiaPresenter made from the context, config and API service providers.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import app.solroria.SolroRiaPresenter;
import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;

/**
 * Injects a SolroRiaActivity from appComponent only; the activity map is set first, then the
 * presenter.
 */
public final class SolroRiaActivityInjector implements MembersInjector {
    public final MainComponent appComponent;
    public final PlaceholderHolder dependency;

    public SolroRiaActivityInjector(MainComponent appComponent, PlaceholderHolder dependency) {
        this.appComponent = appComponent;
        this.dependency = dependency;
    }

    @Override
    public final void injectMembers(Object instance) {
        SolroRiaActivity target = (SolroRiaActivity) instance;
        // A null instance fails on this write and a wrong type at the cast above, so no provider
        // is read for a bad instance.
        target.injectorMap = appComponent.buildActivityMap();

        {
            // All three values come from the app component's providers, since this injector has no
            // parent subcomponent to draw from.
            Context              context    = appComponent.contextProvider.get();
            AppConfig            config     = appComponent.repositoryProvider.get();
            ApiService           apiService = appComponent.storeProvider.get();
            // Arguments are context, config, apiService. A new SolroRiaPresenter is built on each
            // call.
            SolroRiaPresenter presenter  = new SolroRiaPresenter(context,
                                                                 config,
                                                                 apiService);
            // Stored directly on the activity with no view model factory, replacing any presenter
            // set by an earlier injection.
            target.presenter = presenter;
        }
    }

}
