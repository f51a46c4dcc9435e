/*
 * Each get call returns a new ResetPasswordFragmentBuilder from the ActivityComponent's
 * MainComponent and the ActivityComponent itself, both read when called.
 */
package app.injection;

public final class ResetPasswordFragmentProvider implements javax.inject.Provider<Object> {
  public final ActivityComponent factory;

  public ResetPasswordFragmentProvider(ActivityComponent factory) {
    this.factory = factory;
  }

  @Override
  public final Object get() {
    return new ResetPasswordFragmentBuilder(
        factory.component,
        factory.self);
  }
}
