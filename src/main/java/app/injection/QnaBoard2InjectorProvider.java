package app.injection;

import app.inject.Provider;

/**
 * Gives the injector factory of the web QnA page (QNABoard2Activity).
 */
public final class QnaBoard2InjectorProvider implements Provider<Object> {
  public final MainComponent mainComponent;

  public QnaBoard2InjectorProvider(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    // Returns a new factory per call, bound to mainComponent.self.
    return new QNABoard2SubcomponentFactory(mainComponent.self);
  }
}
