/*
 * Makes an ImageActivityInjector for a given ImageActivity, passing only the main component and a
 * new PlaceholderHolder; the activity itself is just checked.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.image.ImageActivity;

public final class ImageActivityInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent component;

  public ImageActivityInjectorFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final MembersInjector create(Object instance) {
    ImageActivity activity = (ImageActivity) instance;
    // Null throws NullPointerException here; a non-ImageActivity instance already failed the cast
    // with ClassCastException.
    if (activity == null) {
      throw new NullPointerException();
    }
    return new ImageActivityInjector(component, new PlaceholderHolder());
  }
}
