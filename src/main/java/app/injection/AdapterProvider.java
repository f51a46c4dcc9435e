/*
 * Each get call returns a new NoteActivityInjectorFactory built from the self field of the
 * MainComponent.
 */
package app.injection;

public final class AdapterProvider implements app.inject.Provider<Object> {
  public final MainComponent component;

  public AdapterProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new NoteActivityInjectorFactory(
        component.self);
  }
}
