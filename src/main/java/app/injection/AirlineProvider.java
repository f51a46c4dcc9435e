package app.injection;

import app.inject.Provider;

public final class AirlineProvider implements Provider<Object> {
  public final ActivityComponent terminalComponent;

  public AirlineProvider(ActivityComponent terminalComponent) {
    this.terminalComponent = terminalComponent;
  }

  @Override
  public  Object get() {
    // Passes the root component and the ActivityComponent's self; a new IntroFirstFragment
    // factory per call, like its siblings.
    return new IntroFirstFragmentFactory(this.terminalComponent.component,this.terminalComponent.self);
  }
}
