/*
 * Each get call returns a new SKFaceActivityBuilder made from the main component's self field;
 * nothing is cached.
 */
package app.injection;

import app.inject.Provider;

public final class SKFaceActivityBuilderProvider implements Provider<Object> {
   public final MainComponent component;

   public SKFaceActivityBuilderProvider(MainComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new SKFaceActivityBuilder(this.component.self);
   }
}
