/*
 * Each get call returns a new CameraActivityInjectorFactory built from the main component's self
 * field; nothing is cached.
 */
package app.injection;

import app.inject.Provider;

public final class ServiceProvider implements Provider<Object> {
   public final MainComponent component;

   public ServiceProvider(MainComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new CameraActivityInjectorFactory(this.component.self);
   }
}
