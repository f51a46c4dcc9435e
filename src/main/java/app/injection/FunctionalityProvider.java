/*
 * Each get call returns a new IncheonAirportActivityBuilder built from the self field of the
 * MainComponent.
 */
package app.injection;

public final class FunctionalityProvider implements app.inject.Provider<Object> {
  public final MainComponent component;

  public FunctionalityProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new IncheonAirportActivityBuilder(
        component.self);
  }
}
