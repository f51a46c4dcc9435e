/*
 * Each get call returns a new FaceRegistrationInjectorFactory built from the root component's self
 * field; no instance is reused between calls.
 */
package app.injection;

import app.inject.Provider;

public final class FaceRegistrationFactoryProvider implements Provider<Object> {
  public final MainComponent mainComponent;

  public FaceRegistrationFactoryProvider(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public  Object get() {
    return new FaceRegistrationInjectorFactory(mainComponent.self);
  }
}
