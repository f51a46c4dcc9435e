/*
 * Each get call returns a new ModeInjectorFactory built from the main component's self field; no
 * instance is cached.
 */
package app.injection;

import app.inject.Provider;

public final class ModeInjectorFactoryProvider implements Provider<Object> {
   public final MainComponent component;

   public ModeInjectorFactoryProvider(MainComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new ModeInjectorFactory(this.component.self);
   }
}
