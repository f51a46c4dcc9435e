package app.injection;

import app.inject.Provider;

/**
 * The photo post screen's injector factory provider (MainComponent's solroRiaCreateActivityInjector).
 */
public final class SolroRiaCreateProvider implements Provider<Object> {
  public final MainComponent mainComponent;

  public SolroRiaCreateProvider(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    return new SolroRiaCreateFactory(mainComponent.self);
  }
}
