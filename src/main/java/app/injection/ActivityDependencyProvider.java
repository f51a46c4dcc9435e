package app.injection;

/**
 * Each get() returns a new IntroThirdFragmentFactory bound to this ActivityComponent.
 */
public final class ActivityDependencyProvider implements kn.d_2<Object> {
  public final ActivityComponent factory;

  public ActivityDependencyProvider(ActivityComponent factory) {
    this.factory = factory;
  }

  @Override
  public final Object get() {
    return new IntroThirdFragmentFactory(
        factory.component,
        factory.self);
  }
}
