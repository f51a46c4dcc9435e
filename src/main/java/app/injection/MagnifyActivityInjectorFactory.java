/*
 * Makes a MagnifyActivityInjector for a given MagnifyActivity from the main component and a new
 * PlaceholderHolder, returning a fresh injector on each call.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.magnify.MagnifyActivity;

public final class MagnifyActivityInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent component;

  public MagnifyActivityInjectorFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final MembersInjector create(Object instance) {
    MagnifyActivity activity = (MagnifyActivity) instance;
    // Null throws NullPointerException here; an instance of another type already failed the cast.
    if (activity == null) {
      throw new NullPointerException();
    }
    return new MagnifyActivityInjector(component, new PlaceholderHolder());
  }
}
