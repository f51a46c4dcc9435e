/*
 * Returns a new SplashScreenInjectorFactory on every get call, built from the main component's
 * self field rather than the component itself.
 */
package app.injection;

import app.inject.Provider;

public final class SplashScreenInjectorFactoryProvider implements Provider<Object> {
   public final MainComponent component;

   public SplashScreenInjectorFactoryProvider(MainComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new SplashScreenInjectorFactory(this.component.self);
   }
}
