/*
 * Produces members injectors for HelpVersionFragment that carry both the MainComponent and one
 * HelpComponent, so the fragment's injector map comes from the help level rather than the activity
 * level.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.help.version.HelpVersionFragment;

public final class HelpVersionFragmentInjectorFactory implements MembersInjector.SubcomponentBuilder<HelpVersionFragment> {
    public final MainComponent component;
    /**
     * The HelpComponent whose map the produced injectors hand to the fragment.
     */
    public final HelpComponent module;

    public HelpVersionFragmentInjectorFactory(MainComponent component, HelpComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public MembersInjector create(HelpVersionFragment instance) {
        // The instance argument is ignored. Every call creates a new PlaceholderHolder.
        return new HelpVersionFragmentMembersInjector(component, module, new PlaceholderHolder());
    }
}
