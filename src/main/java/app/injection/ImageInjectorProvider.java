package app.injection;

import app.inject.Provider;

/**
 * Supplies the injector factory of the images screen (ImageActivity).
 */
public final class ImageInjectorProvider implements Provider<Object> {
   public final MainComponent component;

   public ImageInjectorProvider(MainComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      // A new factory on each call, bound to the component.
      return new ImageActivityInjectorFactory(this.component.self);
   }
}
