/*
 * Each get call returns a new ProcessingTimeInjector built from the root component's self field;
 * nothing is cached.
 */
package app.injection;

import app.inject.Provider;

public final class ProcessingTimeFactoryProvider implements Provider<Object> {
  public final MainComponent mainComponent;

  public ProcessingTimeFactoryProvider(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public  Object get() {
    return new ProcessingTimeInjector(mainComponent.self);
  }
}
