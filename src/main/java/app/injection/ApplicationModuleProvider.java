/*
 * Each get call builds a new FunctionActivitySubcomponentFactory from the main component's self
 * reference, and nothing is cached.
 */
package app.injection;

public final class ApplicationModuleProvider implements app.inject.Provider<Object> {
  public final MainComponent component;

  public ApplicationModuleProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new FunctionActivitySubcomponentFactory(component.self);
  }
}
