/*
 * Fills a ThanksActivity with a new activity map and a ThanksViewModel built from the
 * MainComponent's providers.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import app.thanks.ThanksViewModel;
import tuat.kr.sullivan.view.ui.thanks.ThanksActivity;

public final class ThanksActivityMembersInjector implements MembersInjector<ThanksActivity> {

    public final MainComponent component;
    public final PlaceholderHolder helper;

    public ThanksActivityMembersInjector(MainComponent component,
                                          PlaceholderHolder helper) {
        this.component = component;
        this.helper = helper;
    }

    /**
     * inject dependency to the given instance
     *
     * @param instance to be dependency injected
     */
    @Override
    public void injectMembers(ThanksActivity instance) {
        // buildActivityMap returns a new map on each call, holding the component's provider
        // objects.
        instance.injectorMap = component.buildActivityMap();
        // The view model is stored in mViewModel, unlike the viewModel or presenter fields of the
        // other activities. Its arguments follow the context, AppConfig, ApiService order.
        instance.mViewModel = new ThanksViewModel(
                        component.contextProvider.get(),
                        component.repositoryProvider.get(),
                        component.storeProvider.get());
    }
}
