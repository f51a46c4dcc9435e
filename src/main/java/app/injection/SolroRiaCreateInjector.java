/*
 * Gives a SolroRiaCreateActivity its injector map from buildActivityMap and a
 * SolroRiaBoardPresenter built from the app's context, config and API service providers.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import solroria.SolroRiaBoardPresenter;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/**
 * Injects a SolroRiaCreateActivity from appComponent; the activity map is set first, then the view
 * model.
 */
public final class SolroRiaCreateInjector implements MembersInjector {
    public final MainComponent appComponent;

    public final PlaceholderHolder dependency;

    public SolroRiaCreateInjector(MainComponent appComponent, PlaceholderHolder dependency) {
        this.appComponent = appComponent;
        this.dependency = dependency;
    }

    @Override
    public final void injectMembers(Object instance) {
        SolroRiaCreateActivity target = (SolroRiaCreateActivity) instance;
        // A null instance throws on this write and a wrong type at the cast, before any provider
        // is read.
        target.injectorMap = appComponent.buildActivityMap();

        {
            Context               context    = appComponent.contextProvider.get();
            AppConfig             config     = appComponent.repositoryProvider.get();
            ApiService            apiService = appComponent.storeProvider.get();
            // Constructor arguments are context, config and apiService in that order; a new
            // presenter is built on each call.
            SolroRiaBoardPresenter presenter  = new SolroRiaBoardPresenter(context,
                                                                             config,
                                                                             apiService);
            // Assigned to the presenter field directly, with no view model factory, replacing any
            // earlier value.
            target.presenter = presenter;
        }
    }

}
