package app.injection;

public final class DetailViewActivityBuilderProvider implements kn.d_2<Object> {
  public final AppComponent component;

  public DetailViewActivityBuilderProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Reads applicationModule at call time and returns a new builder on each call.
   */
  @Override
  public final Object get() {
    return new DetailViewActivityBuilder(component.applicationModule);
  }
}
