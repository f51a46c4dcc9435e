/*
 * Builds MovingTerminalInjector instances for MovingTerminalFragment. It keeps the root component
 * and the IncheonAirportInjector it came from, so each injector reads the airport-scoped map.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.incheon.airport.moving.MovingTerminalFragment;

public final class MovingTerminalInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent mainComponent;

  public final IncheonAirportInjector incheonAirportComponent;

  public MovingTerminalInjectorFactory(MainComponent mainComponent,
                                       IncheonAirportInjector incheonAirportComponent) {
    this.mainComponent = mainComponent;
    this.incheonAirportComponent = incheonAirportComponent;
  }

  @Override
  public MembersInjector create(Object instance) {
    // rejects a null or mistyped instance
    ((MovingTerminalFragment) instance).getClass();
    // Each create call gets a new PlaceholderHolder along with the two stored scopes.
    return new MovingTerminalInjector(this.mainComponent,
        this.incheonAirportComponent, new PlaceholderHolder());
  }
}
