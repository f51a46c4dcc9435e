/*
 * Injects a NoticeBoardDetailActivity from the app component: its injector map comes from
 * buildActivityMap, and a NoticeBoardDetailViewModel built from the context, config and API
 * service providers is stored in its viewModel field.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailActivity;
import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailViewModel;

public final class NoticeBoardDetailInjector implements MembersInjector {
    public final MainComponent appComponent;

    public final PlaceholderHolder dependency;

    public NoticeBoardDetailInjector(MainComponent appComponent, PlaceholderHolder dependency) {
        this.appComponent = appComponent;
        this.dependency = dependency;
    }

    @Override
    public final void injectMembers(Object instance) {
        NoticeBoardDetailActivity target = (NoticeBoardDetailActivity) instance;
        // The map goes in first; a null instance fails on this write and a wrong type at the cast
        // above.
        target.injectorMap = appComponent.buildActivityMap();

        {
            Context                  context    = appComponent.contextProvider.get();
            AppConfig                config     = appComponent.repositoryProvider.get();
            ApiService               apiService = appComponent.storeProvider.get();
            NoticeBoardDetailViewModel presenter  = new NoticeBoardDetailViewModel(context,
                                                                                   config,
                                                                                   apiService);
            // Stored directly rather than wrapped in a factory; every injectMembers call creates a
            // new view model and replaces the field.
            target.viewModel = presenter;
        }
    }

}
