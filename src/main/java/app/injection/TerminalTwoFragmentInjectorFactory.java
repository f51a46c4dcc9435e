package app.injection;

import java.util.Objects;

import app.airline.TerminalFragmentHelper;
import app.injector.Injector;
import tuat.kr.sullivan.view.ui.incheon.airport.terminal2.IncheonAirportTerminalTwoFragment;

public final class TerminalTwoFragmentInjectorFactory implements Injector.Factory {
  public final MainComponent appComponent;

  public final IncheonAirportInjector terminalModule;

  public TerminalTwoFragmentInjectorFactory(
      MainComponent appComponent, IncheonAirportInjector terminalModule) {
    this.appComponent = appComponent;
    this.terminalModule = terminalModule;
  }

  @Override
  public final Injector create(Object instance) {
    // The cast throws ClassCastException for any other type and requireNonNull rejects null, so a
    // bad target fails before an injector exists.
    Objects.requireNonNull((IncheonAirportTerminalTwoFragment) instance);
    // Each created injector gets its own helper; fragments never share one.
    TerminalFragmentHelper helper = new TerminalFragmentHelper();

    return new TerminalTwoFragmentInjector(appComponent, terminalModule, helper);
  }
}
