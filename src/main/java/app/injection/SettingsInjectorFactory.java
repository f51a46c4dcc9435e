package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;

/**
 * Creates the SettingsActivity injector; every build call pairs the root component with a fresh
 * PlaceholderHolder.
 */
public final class SettingsInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent mainComponent;

  public SettingsInjectorFactory(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public MembersInjector create(Object instance) {
    // rejects a null or mistyped instance
    ((SettingsActivity) instance).getClass();
    return new SettingsInjector2(this.mainComponent, new PlaceholderHolder());
  }
}
