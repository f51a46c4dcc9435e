/*
 * Creates injectors for IncheonAirportTerminalTwoFragment, passing along the main component, the
 * airport-level injector given at construction, and a new PlaceholderHolder helper on each call.
 */
package app.injection;

import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.incheon.airport.terminal2.IncheonAirportTerminalTwoFragment;

public final class TerminalTwoFragmentInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent appComponent;

  public final IncheonAirportInjector terminalModule;

  public TerminalTwoFragmentInjectorFactory(
      MainComponent appComponent, IncheonAirportInjector terminalModule) {
    this.appComponent = appComponent;
    this.terminalModule = terminalModule;
  }

  @Override
  public final MembersInjector create(Object instance) {
    // Null fails requireNonNull and a target of another type fails the cast with
    // ClassCastException.
    Objects.requireNonNull((IncheonAirportTerminalTwoFragment) instance);
    PlaceholderHolder helper = new PlaceholderHolder();

    return new TerminalTwoFragmentInjector(appComponent, terminalModule, helper);
  }
}
