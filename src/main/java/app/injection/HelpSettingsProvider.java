/*
 * Each get returns a new HelpSettingsInjectorFactory built from the help component's main
 * component and self reference. HelpComponent keys this provider to HelpYoutubeFragment.
 */
package app.injection;

public final class HelpSettingsProvider implements app.inject.Provider<Object> {
  public final HelpComponent helpComponent;

  public HelpSettingsProvider(HelpComponent helpComponent) {
    this.helpComponent = helpComponent;
  }

  @Override
  public final Object get() {
    return new HelpSettingsInjectorFactory(helpComponent.component, helpComponent.self);
  }
}
