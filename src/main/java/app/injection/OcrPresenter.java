package app.injection;

import app.inject.Provider;

/**
 * The photo post screen's injector factory provider (MainComponent's
 * solroRiaDetailActivityInjector).
 */
public final class OcrPresenter implements Provider<Object> {
  public final MainComponent mainComponent;

  public OcrPresenter(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    return new SolroRiaDetailActivityInjectorFactory(mainComponent.self);
  }
}
