package app.injection;

import app.inject.Provider;

/**
 * The photo board list's injector factory provider (MainComponent's solroRiaActivityInjector).
 */
public final class CameraConfig implements Provider<Object> {
  public final MainComponent mainComponent;

  public CameraConfig(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    return new SolroRiaActivityFactory(mainComponent.self);
  }
}
