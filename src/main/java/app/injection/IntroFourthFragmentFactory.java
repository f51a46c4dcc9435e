package app.injection;

import java.util.Objects;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.intro.fourth.IntroFourthFragment;

/**
 * Creates the IntroFourthFragment injector, carrying the intro parent for the child fragment map.
 */
public final class IntroFourthFragmentFactory implements MembersInjector.SubcomponentBuilder {
    public final MainComponent appComponent;

    public final ActivityComponent parent;

    public IntroFourthFragmentFactory(MainComponent appComponent, ActivityComponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }

    @Override
    public final MembersInjector create(Object obj) {
        // Null throws NullPointerException, another type ClassCastException.
        Objects.requireNonNull((IntroFourthFragment) obj);
        return new IntroFourthFragmentInjector(appComponent, parent, new PlaceholderHolder());
    }
}
