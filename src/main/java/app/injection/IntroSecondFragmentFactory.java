/*
 * Makes the injector for an IntroSecondFragment from the app component and the activity component
 * parent, adding a new PlaceholderHolder on each call.
 */
package app.injection;

import java.util.Objects;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.intro.second.IntroSecondFragment;

public final class IntroSecondFragmentFactory implements MembersInjector.SubcomponentBuilder {
    public final MainComponent appComponent;
    public final ActivityComponent parent;

    public IntroSecondFragmentFactory(MainComponent appComponent, ActivityComponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }

    @Override
    public final MembersInjector create(Object obj) {
        // Fails with ClassCastException on another type and NullPointerException on null; the
        // fragment is not kept.
        Objects.requireNonNull((IntroSecondFragment) obj);
        PlaceholderHolder viewDependency = new PlaceholderHolder();
        return new IntroSecondFragmentInjector(appComponent, parent, viewDependency);
    }

}
