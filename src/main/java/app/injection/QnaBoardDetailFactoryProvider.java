/*
 * Each get call returns a new QnaBoardDetailInjectorFactory built from the root component's self
 * field; no instance is reused.
 */
package app.injection;

import app.inject.Provider;

public final class QnaBoardDetailFactoryProvider implements Provider<Object> {
  public final MainComponent mainComponent;

  public QnaBoardDetailFactoryProvider(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public  Object get() {
    return new QnaBoardDetailInjectorFactory(mainComponent.self);
  }
}
