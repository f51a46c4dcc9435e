package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.settings.mode.ModeActivity;

/**
 * One ModeInjector per build call, each with its own new PlaceholderHolder; only the root component is
 * kept.
 */
public final class ModeInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent mainComponent;

  public ModeInjectorFactory(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public MembersInjector create(Object instance) {
    // rejects a null or mistyped instance
    ((ModeActivity) instance).getClass();
    return new ModeInjector(this.mainComponent, new PlaceholderHolder());
  }
}
