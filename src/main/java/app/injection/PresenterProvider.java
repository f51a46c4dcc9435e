package app.injection;

/**
 * Each get() returns a new AccountInfoFactory bound to this MyPageSubcomponent.
 */
public final class PresenterProvider implements javax.inject.Provider<Object> {
  public final MyPageSubcomponent factory;

  public PresenterProvider(MyPageSubcomponent factory) {
    this.factory = factory;
  }

  @Override
  public final Object get() {
    return new AccountInfoFactory(
        factory.component,
        factory.self);
  }
}
