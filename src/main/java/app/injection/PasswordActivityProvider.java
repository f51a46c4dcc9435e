/*
 * Each get call returns a new PasswordActivityBuilder built from the self field of the
 * MainComponent.
 */
package app.injection;

public final class PasswordActivityProvider implements app.inject.Provider<Object> {
  public final MainComponent component;

  public PasswordActivityProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PasswordActivityBuilder(
        component.self);
  }
}
