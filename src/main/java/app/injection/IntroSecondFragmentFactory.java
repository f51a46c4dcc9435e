package app.injection;

import java.util.Objects;

import app.injector.MembersInjector;
import app.introsecond.IntroSecondDependency;
import tuat.kr.sullivan.view.ui.intro.second.IntroSecondFragment;

/**
 * Creates the IntroSecondFragment injector, carrying the intro parent for the child fragment map.
 */
public final class IntroSecondFragmentFactory implements MembersInjector.SubcomponentBuilder {
    public final MainComponent appComponent;
    public final IntroSubcomponent parent;

    public IntroSecondFragmentFactory(MainComponent appComponent, IntroSubcomponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }

    @Override
    public final MembersInjector create(Object obj) {
        // Null throws NullPointerException, another type ClassCastException; no dependency is
        // created in either case.
        Objects.requireNonNull((IntroSecondFragment) obj);
        IntroSecondDependency viewDependency = new IntroSecondDependency();
        return new IntroSecondFragmentInjector(appComponent, parent, viewDependency);
    }

}
