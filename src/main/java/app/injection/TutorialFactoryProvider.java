/*
 * Each get call returns a new TutorialActivityInjectorFactory built from the root component's self
 * field; no instance is reused.
 */
package app.injection;

import app.inject.Provider;

public final class TutorialFactoryProvider implements Provider<Object> {
  public final MainComponent mainComponent;

  public TutorialFactoryProvider(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public  Object get() {
    return new TutorialActivityInjectorFactory(mainComponent.self);
  }
}
