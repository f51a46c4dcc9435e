/*
 * Creates an IncheonAirportTerminalInjector on each call; every injector shares the same
 * MainComponent and IncheonAirportInjector and gets its own new PlaceholderHolder.
 */
package app.injection;

import app.injector.MembersInjector;
import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.incheon.airport.terminal.IncheonAirportTerminalFragment;

public final class IncheonAirportTerminalSubcomponentFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent component;

  public final IncheonAirportInjector helper;

  public IncheonAirportTerminalSubcomponentFactory(MainComponent component, IncheonAirportInjector helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final MembersInjector create(Object instance) {
    // Checks the type (ClassCastException) and null (NullPointerException) only; the fragment is
    // not stored in the returned injector.
    Objects.requireNonNull((IncheonAirportTerminalFragment) instance);
    PlaceholderHolder presenterHolder = new PlaceholderHolder();
    return new IncheonAirportTerminalInjector(component, helper, presenterHolder);
  }
}
