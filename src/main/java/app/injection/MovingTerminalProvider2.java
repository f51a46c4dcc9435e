/*
 * Registered by IncheonAirportInjector under IncheonAirportTerminalOneFragment; each get call
 * returns a new IncheonAirportTerminalOneFragmentInjectorFactory holding the airport injector's
 * component and selfRef.
 */
package app.injection;

import app.inject.Provider;

public final class MovingTerminalProvider2 implements Provider<Object> {
  public final IncheonAirportInjector mainComponent;

  public MovingTerminalProvider2(IncheonAirportInjector mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public  Object get() {
    return new IncheonAirportTerminalOneFragmentInjectorFactory(this.mainComponent.component,this.mainComponent.selfRef);
  }
}
