/*
 * Each get call returns a new IntroThirdFragmentFactory built from the owning ActivityComponent's
 * MainComponent and the ActivityComponent itself, read at call time.
 */
package app.injection;

public final class ActivityDependencyProvider implements javax.inject.Provider<Object> {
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
