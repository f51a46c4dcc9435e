/*
 * Injects an AirlineFragment: its map comes from the airport parent's activityInjectorMap, and its
 * view model factory wraps a TerminalListViewModel that needs only the app context.
 */
package app.injection;

import android.content.Context;

import app.callbacks.PlaceholderHolder;
import app.airport2.TerminalListViewModel;
import app.injector.MembersInjector;
import app.feature.InstanceViewModelFactory;
import tuat.kr.sullivan.view.ui.incheon.airport.airline.AirlineFragment;

public final class AirlineFragmentInjector implements MembersInjector {
    public final MainComponent appComponent;
    public final IncheonAirportInjector parent;
    public final PlaceholderHolder dependency;

    public AirlineFragmentInjector(MainComponent appComponent, IncheonAirportInjector parent, PlaceholderHolder dependency) {
        this.appComponent = appComponent;
        this.parent = parent;
        this.dependency = dependency;
    }

    @Override
    public final void injectMembers(Object instance) {
        AirlineFragment target = (AirlineFragment) instance;
        // A wrong-type instance throws at the cast above and a null one throws here on the field
        // write.
        target.injectorMap = parent.activityInjectorMap();

        {
            // Unlike the other injectors here, this one reads no config or API service; only the
            // context provider is used.
            Context         context = appComponent.contextProvider.get();
            TerminalListViewModel viewModel = new TerminalListViewModel(context);

            target.viewModelFactory = new InstanceViewModelFactory<>(
                    viewModel);
        }
    }

}
