/*
 * Creates the injector for a HowToUseDetailFragment, passing the app component and the help
 * component on to a new HowToUseDetailFragmentInjector with a fresh PlaceholderHolder.
 */
package app.injection;

import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailFragment;

public final class HowToUseDetailFactory implements MembersInjector.SubcomponentBuilder {
    public final MainComponent appComponent;
    public final HelpComponent parent;

    public HowToUseDetailFactory(MainComponent appComponent, HelpComponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }

    @Override
    public final MembersInjector create(Object obj) {
        // The cast rejects other types and requireNonNull rejects null; the fragment is not
        // stored.
        Objects.requireNonNull((HowToUseDetailFragment) obj);
        PlaceholderHolder viewDependency = new PlaceholderHolder();
        return new HowToUseDetailFragmentInjector(appComponent, parent, viewDependency);
    }
}
