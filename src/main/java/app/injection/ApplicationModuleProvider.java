package app.injection;

public final class ApplicationModuleProvider implements kn.d_2<Object> {
  public final AppComponent component;

  public ApplicationModuleProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Reads applicationModule at each call rather than at construction, and returns a new factory
   * every time.
   */
  @Override
  public final Object get() {
    return new FunctionActivitySubcomponentFactory(component.applicationModule);
  }
}
