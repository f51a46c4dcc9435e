/*
 * Each get call returns a new ObjectActivityInjectorFactory built from the self field of the
 * MainComponent.
 */
package app.injection;

public final class HelperProvider implements app.inject.Provider<Object> {
  public final MainComponent component;

  public HelperProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ObjectActivityInjectorFactory(
        component.self);
  }
}
