/*
 * Creates the members injector for an AirlineFragment, passing the app component and the airport
 * injector parent to a new AirlineFragmentInjector with a fresh PlaceholderHolder per call.
 */
package app.injection;

import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.incheon.airport.airline.AirlineFragment;

public final class AirlineFragmentFactory implements MembersInjector.SubcomponentBuilder {
    public final MainComponent appComponent;
    public final IncheonAirportInjector parent;

    public AirlineFragmentFactory(MainComponent appComponent, IncheonAirportInjector parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }

    @Override
    public final MembersInjector create(Object obj) {
        // The cast rejects other types and requireNonNull rejects null; the fragment itself is not
        // kept.
        Objects.requireNonNull((AirlineFragment) obj);
        PlaceholderHolder viewDependency = new PlaceholderHolder();
        return new AirlineFragmentInjector(appComponent, parent, viewDependency);
    }
}
