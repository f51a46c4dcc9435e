/*
 * Each get call returns a new IntroFourthFragmentFactory made from the ActivityComponent's
 * MainComponent and the ActivityComponent itself.
 */
package app.injection;

public final class ProviderForComponent implements javax.inject.Provider<Object> {
  public final ActivityComponent factory;

  public ProviderForComponent(ActivityComponent factory) {
    this.factory = factory;
  }

  @Override
  public final Object get() {
    return new IntroFourthFragmentFactory(
        factory.component,
        factory.self);
  }
}
