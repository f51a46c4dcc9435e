/*
 * Each get call returns a new DetailViewActivityBuilder made from the main component's self
 * reference, and no instance is kept.
 */
package app.injection;

public final class DetailViewActivityBuilderProvider implements app.inject.Provider<Object> {
  public final MainComponent component;

  public DetailViewActivityBuilderProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DetailViewActivityBuilder(component.self);
  }
}
