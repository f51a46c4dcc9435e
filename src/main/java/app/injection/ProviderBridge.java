/*
 * Each get call yields a new IncheonAirportMenuFragmentSubcomponentFactory built from the Incheon
 * injector's component and selfRef fields, read when get runs.
 */
package app.injection;

import app.inject.Provider;

public final class ProviderBridge implements Provider<Object> {
   public final IncheonAirportInjector incheonInjector;

   public ProviderBridge(IncheonAirportInjector incheonInjector) {
      this.incheonInjector = incheonInjector;
   }

   @Override
   public Object get() {
      return new IncheonAirportMenuFragmentSubcomponentFactory(this.incheonInjector.component, this.incheonInjector.selfRef);
   }
}
