/*
 * Returns a new QnaBoardInjectorFactory on each get call, built from the main component's self
 * field.
 */
package app.injection;

import app.inject.Provider;

public final class QnaBoardInjectorFactoryProvider implements Provider<Object> {
  public QnaBoardInjectorFactoryProvider(MainComponent appComponent) {
    this.appComponent = appComponent;
  }

  public final MainComponent appComponent;

  @Override
  public final Object get() {
    return new QnaBoardInjectorFactory(appComponent.self);
  }
}
