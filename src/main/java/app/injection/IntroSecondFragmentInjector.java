/*
 * Injects an IntroSecondFragment: the injector map comes from the parent's activityProviders, then
 * an IntroSecondViewModel made from the app's context, config and API service is wrapped in an
 * InstanceViewModelFactory and stored on the fragment.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import terms.IntroSecondViewModel;
import app.feature.InstanceViewModelFactory;
import tuat.kr.sullivan.view.ui.intro.second.IntroSecondFragment;

public final class IntroSecondFragmentInjector implements MembersInjector {
    public final MainComponent appComponent;

    public final ActivityComponent parent;

    public final PlaceholderHolder dependency;

    public IntroSecondFragmentInjector(MainComponent appComponent, ActivityComponent parent, PlaceholderHolder dependency) {
        this.appComponent = appComponent;
        this.parent = parent;
        this.dependency = dependency;
    }

    @Override
    public final void injectMembers(Object instance) {
        IntroSecondFragment         target           = (IntroSecondFragment) instance;
        // Written first; a null instance throws here, a wrong type at the cast above, before any
        // provider is read.
        target.injectorMap = parent.activityProviders();

        {
            AppConfig               repository = appComponent.repositoryProvider.get();
            Context                 context    = appComponent.contextProvider.get();
            ApiService              apiService = appComponent.storeProvider.get();
            // Arguments go in context, repository, apiService order regardless of the order the
            // providers were read; each call builds a new view model, so the fragment's factory is
            // replaced.
            IntroSecondViewModel presenter = new IntroSecondViewModel(context,
                                                                      repository,
                                                                      apiService);

            target.viewModelFactory = new InstanceViewModelFactory<>(
                    presenter);
        }
    }

}
