package app.injection;

import modules.MagnifyActivityModule;
import tuat.kr.sullivan.view.ui.magnify.MagnifyActivity;

public final class MagnifyActivityInjectorFactory implements in.a_2.a_3 {
  public final MainComponent component;

  public MagnifyActivityInjectorFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final in.a_2 a(Object instance) {
    MagnifyActivity activity = (MagnifyActivity) instance;
    // Casting null succeeds, so null is rejected here. Each call creates a fresh module and
    // injector.
    if (activity == null) {
      throw new NullPointerException();
    }
    return new MagnifyActivityInjector(component, new MagnifyActivityModule());
  }
}
