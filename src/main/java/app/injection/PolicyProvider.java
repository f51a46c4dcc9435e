/*
 * Each get call returns a new PolicyInjectorFactory from the MyPageSubcomponent's component and
 * self fields, read at call time.
 */
package app.injection;

public final class PolicyProvider implements app.inject.Provider<Object> {
  public final MyPageSubcomponent factory;

  public PolicyProvider(MyPageSubcomponent factory) {
    this.factory = factory;
  }

  @Override
  public final Object get() {
    return new PolicyInjectorFactory(
        factory.component,
        factory.self);
  }
}
