/*
 * Fills a HelpVersionFragment with the HelpComponent's injector map and a view-model factory. The
 * factory wraps a HelpVersionViewModelFactory, which is built once per injectMembers call from the
 * MainComponent's context, AppConfig and ApiService providers.
 */
package app.injection;

import app.feature.InstanceViewModelFactory;
import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import helpversion.HelpVersionViewModelFactory;
import tuat.kr.sullivan.view.ui.help.version.HelpVersionFragment;

public final class HelpVersionFragmentMembersInjector implements MembersInjector<HelpVersionFragment> {

    public final MainComponent component;
    public final HelpComponent module;
    public final PlaceholderHolder helper;

    public HelpVersionFragmentMembersInjector(MainComponent component,
                                               HelpComponent module,
                                               PlaceholderHolder helper) {
        this.component = component;
        this.module = module;
        this.helper = helper;
    }

    /**
     * inject dependency to the given instance
     *
     * @param instance to be dependency injected
     */
    @Override
    public void injectMembers(HelpVersionFragment instance) {
        // The map is taken from the HelpComponent, not from MainComponent.buildActivityMap, so the
        // fragment sees the help-level map.
        instance.injectorMap = module.helpMapProvider();
        // InstanceViewModelFactory wraps the ready-made HelpVersionViewModelFactory, and a new
        // pair is built on every injection.
        instance.viewModelFactory = new InstanceViewModelFactory<>(
                new HelpVersionViewModelFactory(
                                component.contextProvider.get(),
                                component.repositoryProvider.get(),
                                component.storeProvider.get()));
    }
}
