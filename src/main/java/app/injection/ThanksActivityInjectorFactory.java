/*
 * Hands out members injectors for ThanksActivity, each sharing the MainComponent passed in so that
 * all of them draw from one set of providers.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.thanks.ThanksActivity;

public final class ThanksActivityInjectorFactory implements MembersInjector.SubcomponentBuilder<ThanksActivity> {
    /**
     * Passed unchanged into every ThanksActivityMembersInjector this factory creates.
     */
    public final MainComponent component;

    public ThanksActivityInjectorFactory(MainComponent component) {
        this.component = component;
    }

    @Override
    public MembersInjector create(ThanksActivity instance) {
        // The instance argument is ignored. Every call creates a new PlaceholderHolder.
        return new ThanksActivityMembersInjector(component, new PlaceholderHolder());
    }
}
