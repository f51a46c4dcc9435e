/*
 * Each get builds a new HelpVersionFragmentInjectorFactory from the help component's main
 * component and its self reference; nothing is cached.
 */
package app.injection;

public final class HelpComponentProvider implements javax.inject.Provider<Object> {
  public final HelpComponent helpComponent;

  public HelpComponentProvider(HelpComponent helpComponent) {
    this.helpComponent = helpComponent;
  }

  @Override
  public final Object get() {
    return new HelpVersionFragmentInjectorFactory(
        helpComponent.component, helpComponent.self);
  }
}
