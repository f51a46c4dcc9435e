/*
 * Each get call builds a new AccountInfoFactory from the component and self fields of the
 * MyPageSubcomponent it holds.
 */
package app.injection;

import app.inject.Provider;

public final class PresenterProvider implements Provider<Object> {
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
