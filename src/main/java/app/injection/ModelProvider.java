/*
 * Each get call returns a new GallerySubcomponentFactory built from the self field of the
 * MainComponent.
 */
package app.injection;

public final class ModelProvider implements app.inject.Provider<Object> {
  public final MainComponent component;

  public ModelProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new GallerySubcomponentFactory(
        component.self);
  }
}
