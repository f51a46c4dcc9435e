/*
 * Registered by IncheonAirportInjector under MovingTerminalFragment; each get call returns a new
 * MovingTerminalInjectorFactory holding the airport injector's component and selfRef.
 */
package app.injection;

import app.inject.Provider;

public final class MovingTerminalProvider implements Provider<Object> {
  public final IncheonAirportInjector mainComponent;

  public MovingTerminalProvider(IncheonAirportInjector mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public  Object get() {
    return new MovingTerminalInjectorFactory(this.mainComponent.component,this.mainComponent.selfRef);
  }
}
