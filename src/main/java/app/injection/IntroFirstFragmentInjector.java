package app.injection;

import app.feature.InstanceViewModelFactory;
import app.injector.MembersInjector;
import app.intro.listeners.IntroViewModelHolder;
import app.repository.AppConfig;
import tuat.kr.sullivan.view.ui.intro.first.IntroFirstFragment;

/**
 * Injects an IntroFirstFragment: its view model holds only the AppConfig.
 */
public final class IntroFirstFragmentInjector implements MembersInjector {
    public final MainComponent appComponent;
    public final ActivityComponent parent;

    public IntroFirstFragmentInjector(MainComponent appComponent, ActivityComponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }

    @Override
    public final void injectMembers(Object instance) {
        IntroFirstFragment target = (IntroFirstFragment) instance;
        AppConfig repository = appComponent.repositoryProvider.get();
        // Each injection wraps a fresh holder in a new factory.
        target.viewModelFactory = new InstanceViewModelFactory<>(new IntroViewModelHolder(repository));
    }

}
