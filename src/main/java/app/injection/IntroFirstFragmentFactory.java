package app.injection;

import java.util.Objects;

import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.intro.first.IntroFirstFragment;

/**
 * Creates the IntroFirstFragment injector, carrying the intro parent like its siblings.
 */
public final class IntroFirstFragmentFactory implements MembersInjector.SubcomponentBuilder {
    public final MainComponent appComponent;
    public final ActivityComponent parent;

    public IntroFirstFragmentFactory(MainComponent appComponent, ActivityComponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }

    @Override
    public final MembersInjector create(Object obj) {
        // Null throws NullPointerException, another type ClassCastException.
        Objects.requireNonNull((IntroFirstFragment) obj);
        return new IntroFirstFragmentInjector(appComponent, parent);
    }

}
