/*
 * Registered by IncheonAirportInjector under IncheonAirportTerminalTwoFragment; each get call
 * returns a new TerminalTwoFragmentInjectorFactory holding that injector's component and selfRef.
 */
package app.injection;

import app.inject.Provider;

public final class MovingTerminalProvider3 implements Provider<Object> {
  public final IncheonAirportInjector mainComponent;

  public MovingTerminalProvider3(IncheonAirportInjector mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public  Object get() {
    return new TerminalTwoFragmentInjectorFactory(this.mainComponent.component,this.mainComponent.selfRef);
  }
}
