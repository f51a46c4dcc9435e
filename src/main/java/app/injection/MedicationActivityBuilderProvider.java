/*
 * Returns a new MedicationActivityBuilder on each get call, built from the main component's self
 * field rather than the component itself.
 */
package app.injection;

import app.inject.Provider;

public final class MedicationActivityBuilderProvider implements Provider<Object> {
   public final MainComponent component;

   public MedicationActivityBuilderProvider(MainComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new MedicationActivityBuilder(this.component.self);
   }
}
