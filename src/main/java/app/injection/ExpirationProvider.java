/*
 * Each get call returns a new IntroSecondFragmentFactory that holds the stored ActivityComponent's
 * component and self fields; the provider keeps nothing else.
 */
package app.injection;

import app.inject.Provider;

public final class ExpirationProvider implements Provider<Object> {
  public final ActivityComponent terminalComponent;

  public ExpirationProvider(ActivityComponent terminalComponent) {
    this.terminalComponent = terminalComponent;
  }

  @Override
  public  Object get() {
    return new IntroSecondFragmentFactory(this.terminalComponent.component,this.terminalComponent.self);
  }
}
