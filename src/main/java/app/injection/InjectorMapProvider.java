/*
 * Serves as the CameraFragment entry in the detail view component's map; each get returns a new
 * ActivityInjectorMapFactory built from that component's component and self fields.
 */
package app.injection;

import app.inject.Provider;

public final class InjectorMapProvider implements Provider<Object> {
   public final DetailViewActivityComponent detailComponent;

   public InjectorMapProvider(DetailViewActivityComponent detailComponent) {
      this.detailComponent = detailComponent;
   }

   @Override
   public Object get() {
      return new ActivityInjectorMapFactory(this.detailComponent.component, this.detailComponent.self);
   }
}
