package app.injection;

import java.util.Objects;

import airportmenu.IncheonAirportMenuModule;
import tuat.kr.sullivan.view.ui.incheon.airport.menu.IncheonAirportMenuFragment;

/**
 * Creates a fresh IncheonAirportMenuFragmentInjector, with a new module, on each call.
 */
public final class IncheonAirportMenuFragmentSubcomponentFactory implements in.a_2.a_3 {
  public final MainComponent component;

  public final IncheonAirportInjector helper;

  public IncheonAirportMenuFragmentSubcomponentFactory(MainComponent component, IncheonAirportInjector helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final in.a_2 a(Object instance) {
    // Null or a non-IncheonAirportMenuFragment throws here; the argument is only checked, not
    // kept.
    Objects.requireNonNull((IncheonAirportMenuFragment) instance);
    IncheonAirportMenuModule presenterHolder = new IncheonAirportMenuModule();
    return new IncheonAirportMenuFragmentInjector(component, helper, presenterHolder);
  }
}
