/*
 * Injects an IntroFourthFragment: its injector map comes from the activity component's
 * activityProviders, and an IntroSignupPresenter built from the app's config, context and API
 * service providers is wrapped in an InstanceViewModelFactory.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import app.intro.IntroSignupPresenter;
import app.feature.InstanceViewModelFactory;
import tuat.kr.sullivan.view.ui.intro.fourth.IntroFourthFragment;

public final class IntroFourthFragmentInjector implements MembersInjector {
    public final MainComponent appComponent;
    public final ActivityComponent parent;
    public final PlaceholderHolder dependency;

    public IntroFourthFragmentInjector(MainComponent appComponent, ActivityComponent parent, PlaceholderHolder dependency) {
        this.appComponent = appComponent;
        this.parent = parent;
        this.dependency = dependency;
    }

    @Override
    public final void injectMembers(Object instance) {
        IntroFourthFragment target = (IntroFourthFragment) instance;
        // The map is set before the presenter; a null instance fails on this write and a wrong
        // type at the cast.
        target.injectorMap = parent.activityProviders();

        AppConfig               repository = appComponent.repositoryProvider.get();
        Context                 context    = appComponent.contextProvider.get();
        ApiService              apiService = appComponent.storeProvider.get();
        // The constructor takes context first, then repository, even though the repository was
        // read first; a new presenter is built on every call.
        IntroSignupPresenter presenter = new IntroSignupPresenter(context,
                                                                  repository,
                                                                  apiService);

        target.viewModelFactory = new InstanceViewModelFactory<>(presenter);
    }

}
