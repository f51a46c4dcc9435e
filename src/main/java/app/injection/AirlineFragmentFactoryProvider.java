/*
 * Supplies a new AirlineFragmentFactory on each get call, built from the Incheon injector's
 * component and selfRef fields as they are when get runs.
 */
package app.injection;

import app.inject.Provider;

public final class AirlineFragmentFactoryProvider implements Provider<Object> {
   public final IncheonAirportInjector incheonInjector;

   public AirlineFragmentFactoryProvider(IncheonAirportInjector incheonInjector) {
      this.incheonInjector = incheonInjector;
   }

   @Override
   public Object get() {
      return new AirlineFragmentFactory(this.incheonInjector.component, this.incheonInjector.selfRef);
   }
}
