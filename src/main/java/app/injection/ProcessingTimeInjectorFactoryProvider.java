/*
 * Returns a new ProcessingTimeInjectorFactory on every get call, passing the main component's self
 * field; no result is cached.
 */
package app.injection;

import app.inject.Provider;

public final class ProcessingTimeInjectorFactoryProvider implements Provider<Object> {
   public final MainComponent component;

   public ProcessingTimeInjectorFactoryProvider(MainComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new ProcessingTimeInjectorFactory(this.component.self);
   }
}
