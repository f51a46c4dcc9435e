/*
 * Fills an IncheonAirportTerminalOneFragment with the IncheonAirportInjector's map and a
 * view-model factory that wraps a TerminalViewModel.
 */
package app.injection;

import app.feature.InstanceViewModelFactory;
import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import app.terminal.TerminalViewModel;
import tuat.kr.sullivan.view.ui.incheon.airport.terminal1.IncheonAirportTerminalOneFragment;

public final class IncheonAirportTerminalOneFragmentMembersInjector implements MembersInjector<IncheonAirportTerminalOneFragment> {

    public final MainComponent component;
    public final IncheonAirportInjector module;
    public final PlaceholderHolder helper;

    public IncheonAirportTerminalOneFragmentMembersInjector(MainComponent component,
                                               IncheonAirportInjector module,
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
    public void injectMembers(IncheonAirportTerminalOneFragment instance) {
        // The map comes from the airport-level injector, so the fragment gets that scope's entries
        // instead of the MainComponent activity map.
        instance.injectorMap = module.activityInjectorMap();
        // Unlike the other view models here, TerminalViewModel takes only the context. A new
        // instance is wrapped on every injection, so repeated injectMembers calls never share one.
        instance.viewModelFactory = new InstanceViewModelFactory<>(
                new TerminalViewModel(component.contextProvider.get()));
    }
}
