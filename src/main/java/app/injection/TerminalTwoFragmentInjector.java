/*
 * Injects an IncheonAirportTerminalTwoFragment. The injector map comes from the enclosing
 * IncheonAirportInjector rather than from the main component. The view model factory wraps a new
 * TerminalListViewModel built only from the app context, with no config or API service.
 */
package app.injection;

import android.content.Context;

import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import app.airline.TerminalListViewModel;
import app.feature.InstanceViewModelFactory;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.incheon.airport.terminal2.IncheonAirportTerminalTwoFragment;

public final class TerminalTwoFragmentInjector implements MembersInjector {
    public final MainComponent appComponent;
    public final PlaceholderHolder fragmentHelper;
    public final IncheonAirportInjector terminalModule;

    public TerminalTwoFragmentInjector(MainComponent mainComponent, IncheonAirportInjector incheonAirportInjector, PlaceholderHolder terminalFragmentHelper) {
        this.appComponent = mainComponent;
        this.terminalModule = incheonAirportInjector;
        this.fragmentHelper = terminalFragmentHelper;
    }

    @Override
    public final void injectMembers(Object obj) {
        IncheonAirportTerminalTwoFragment incheonAirportTerminalTwoFragment = (IncheonAirportTerminalTwoFragment) obj;
        // Taking the map from terminalModule gives the fragment the map of the parent airport
        // injector.
        incheonAirportTerminalTwoFragment.injectorMap = this.terminalModule.activityInjectorMap();
        Context context = this.appComponent.contextProvider.get();
        // A null helper throws NullPointerException after injectorMap is set but before the view
        // model is created.
        Objects.requireNonNull(this.fragmentHelper);
        incheonAirportTerminalTwoFragment.viewModelFactory = new InstanceViewModelFactory<>(new TerminalListViewModel(context));
    }
}
