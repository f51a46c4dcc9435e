package app.injection;

import java.util.Objects;

import airportterminal.IncheonAirportTerminalModule;
import tuat.kr.sullivan.view.ui.incheon.airport.terminal.IncheonAirportTerminalFragment;

/**
 * Creates one IncheonAirportTerminalInjector per call, sharing the MainComponent and
 * IncheonAirportInjector it was built with.
 */
public final class IncheonAirportTerminalSubcomponentFactory implements in.a_2.a_3 {
  public final MainComponent component;

  public final IncheonAirportInjector helper;

  public IncheonAirportTerminalSubcomponentFactory(MainComponent component, IncheonAirportInjector helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final in.a_2 a(Object instance) {
    // Null or a non-IncheonAirportTerminalFragment throws here; the argument is only checked.
    Objects.requireNonNull((IncheonAirportTerminalFragment) instance);
    IncheonAirportTerminalModule presenterHolder = new IncheonAirportTerminalModule();
    return new IncheonAirportTerminalInjector(component, helper, presenterHolder);
  }
}
