/*
 * Each get call returns a new ResultView built from the MyPageSubcomponent's component and self
 * fields.
 */
package app.injection;

public final class ResultViewProvider implements javax.inject.Provider<Object> {
  public final MyPageSubcomponent factory;

  public ResultViewProvider(MyPageSubcomponent factory) {
    this.factory = factory;
  }

  @Override
  public final Object get() {
    return new ResultView(
        factory.component,
        factory.self);
  }
}
