/*
 * Returns a new BusStationActivityInjectorFactory on every get call, passing the main component's
 * self field rather than the component itself.
 */
package app.injection;

import app.inject.Provider;

public final class BusStationActivityInjectorFactoryProvider implements Provider<Object> {
   public final MainComponent component;

   public BusStationActivityInjectorFactoryProvider(MainComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new BusStationActivityInjectorFactory(this.component.self);
   }
}
