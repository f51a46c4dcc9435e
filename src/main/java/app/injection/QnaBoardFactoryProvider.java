/*
 * Each get call returns a new QNABoardSubcomponentFactory built from the root component's self
 * field; nothing is cached.
 */
package app.injection;

import app.inject.Provider;

public final class QnaBoardFactoryProvider implements Provider<Object> {
  public final MainComponent mainComponent;

  public QnaBoardFactoryProvider(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public  Object get() {
    return new QNABoardSubcomponentFactory(mainComponent.self);
  }
}
