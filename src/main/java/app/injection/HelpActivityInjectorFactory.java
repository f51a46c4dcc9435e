/*
 * Creates a new HelpComponent for each HelpActivity request. That HelpComponent acts as the
 * members injector and carries the shared MainComponent.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.help.HelpActivity;

public final class HelpActivityInjectorFactory implements MembersInjector.SubcomponentBuilder<HelpActivity> {
    public final MainComponent component;

    public HelpActivityInjectorFactory(MainComponent component) {
        this.component = component;
    }

    @Override
    public MembersInjector create(HelpActivity instance) {
        // The instance is not read, and each call yields a separate HelpComponent with its own
        // PlaceholderHolder.
        return new HelpComponent(component, new PlaceholderHolder());
    }
}
