/*
 * On every get call, builds a new IncheonAirportTerminalSubcomponentFactory from the Incheon
 * injector's component and selfRef fields, so nothing is cached between calls.
 */
package app.injection;

import app.inject.Provider;

public final class IncheonAirportTerminalFactoryProvider implements Provider<Object> {
   public final IncheonAirportInjector incheonInjector;

   public IncheonAirportTerminalFactoryProvider(IncheonAirportInjector incheonInjector) {
      this.incheonInjector = incheonInjector;
   }

   @Override
   public Object get() {
      return new IncheonAirportTerminalSubcomponentFactory(this.incheonInjector.component, this.incheonInjector.selfRef);
   }
}
