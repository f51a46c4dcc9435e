/*
 * Creates the injector for an IntroThirdFragment, giving a new IntroThirdFragmentMembersInjector
 * the app component, the activity component parent and a fresh PlaceholderHolder.
 */
package app.injection;

import java.util.Objects;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.intro.third.IntroThirdFragment;

public final class IntroThirdFragmentFactory implements MembersInjector.SubcomponentBuilder {
    public final MainComponent appComponent;
    public final ActivityComponent parent;

    public IntroThirdFragmentFactory(MainComponent appComponent, ActivityComponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }

    @Override
    public final MembersInjector create(Object obj) {
        // The cast screens out other types and requireNonNull screens out null; the fragment
        // itself is not stored.
        Objects.requireNonNull((IntroThirdFragment) obj);
        PlaceholderHolder viewDependency = new PlaceholderHolder();
        return new IntroThirdFragmentMembersInjector(appComponent, parent, viewDependency);
    }
}
