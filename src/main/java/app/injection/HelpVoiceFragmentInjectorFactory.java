/*
 * Produces members injectors for HelpVoiceFragment. It passes along the MainComponent and the
 * HelpComponent it was built with, so each injector is tied to that one help-level scope.
 */
package app.injection;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.help.voice.HelpVoiceFragment;

public final class HelpVoiceFragmentInjectorFactory implements MembersInjector.SubcomponentBuilder<HelpVoiceFragment> {
    public final MainComponent component;
    /**
     * This comes from HelpVoiceFragmentProvider, which passes the HelpComponent's own self field.
     */
    public final HelpComponent module;

    public HelpVoiceFragmentInjectorFactory(MainComponent component, HelpComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public MembersInjector create(HelpVoiceFragment instance) {
        // The instance argument is ignored. Every call creates a new PlaceholderHolder.
        return new HelpVoiceFragmentInjector(component, module, new PlaceholderHolder());
    }
}
