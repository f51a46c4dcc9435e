/*
 * Builds the members injector for a HowToUseFragment, giving a new HowToUseFragmentMembersInjector
 * the app component, the help component as parent and a fresh PlaceholderHolder on each call.
 */
package app.injection;

import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.help.howtouse.HowToUseFragment;

public final class HowToUseFragmentFactory implements MembersInjector.SubcomponentBuilder {
    public final MainComponent appComponent;
    public final HelpComponent parent;

    public HowToUseFragmentFactory(MainComponent appComponent, HelpComponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }

    @Override
    public final MembersInjector create(Object obj) {
        // Rejects null and other types before allocating the module.
        Objects.requireNonNull((HowToUseFragment) obj);
        PlaceholderHolder viewDependency = new PlaceholderHolder();
        // The fragment passed in is only checked, not kept; the returned injector holds just the
        // two components and the new holder.
        return new HowToUseFragmentMembersInjector(appComponent, parent, viewDependency);
    }
}
