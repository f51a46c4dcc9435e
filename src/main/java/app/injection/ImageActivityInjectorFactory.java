package app.injection;

import modules.ImageActivityModule;
import tuat.kr.sullivan.view.ui.image.ImageActivity;

public final class ImageActivityInjectorFactory implements in.a_2.a_3 {
  public final MainComponent component;

  public ImageActivityInjectorFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final in.a_2 a(Object instance) {
    ImageActivity activity = (ImageActivity) instance;
    // Casting null succeeds, so null is rejected here; each call creates a fresh module.
    if (activity == null) {
      throw new NullPointerException();
    }
    return new ImageActivityInjector(component, new ImageActivityModule());
  }
}
