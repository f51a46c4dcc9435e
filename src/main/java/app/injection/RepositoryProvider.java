/*
 * Each get call returns a new MainActivityBuilder built from the self field of the MainComponent.
 */
package app.injection;

public final class RepositoryProvider implements app.inject.Provider<Object> {
  public final MainComponent component;

  public RepositoryProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new MainActivityBuilder(
        component.self);
  }
}
