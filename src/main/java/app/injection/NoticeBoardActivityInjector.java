/*
 * Injects a NoticeBoardActivity straight from the app component: the injector map comes from
 * buildActivityMap, and a NoticeBoardPresenter built from the context, config and API service
 * providers goes into the presenter field.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import notice.NoticeBoardPresenter;
import tuat.kr.sullivan.view.ui.community.notice.NoticeBoardActivity;

public final class NoticeBoardActivityInjector implements MembersInjector {
    public final MainComponent appComponent;

    public final PlaceholderHolder dependency;

    public NoticeBoardActivityInjector(MainComponent appComponent, PlaceholderHolder dependency) {
        this.appComponent = appComponent;
        this.dependency = dependency;
    }

    @Override
    public final void injectMembers(Object instance) {
        NoticeBoardActivity target = (NoticeBoardActivity) instance;
        // Set before the presenter is built; a null instance throws on this write and a wrong type
        // at the cast.
        target.injectorMap = appComponent.buildActivityMap();

        {
            Context              context    = appComponent.contextProvider.get();
            AppConfig            config     = appComponent.repositoryProvider.get();
            ApiService           apiService = appComponent.storeProvider.get();
            NoticeBoardPresenter presenter  = new NoticeBoardPresenter(context,
                                                                       config,
                                                                       apiService);
            // Assigned directly, with no view model factory; each call builds and stores a new
            // presenter.
            target.presenter = presenter;
        }
    }

}
