/*
 * Makes an ObjectActivityMembersInjector for a given ObjectActivity from the main component and a
 * new PlaceholderHolder, returning a fresh injector on each call.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.object.ObjectActivity;

public final class ObjectActivityInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent component;

  public ObjectActivityInjectorFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final MembersInjector create(Object instance) {
    ObjectActivity activity = (ObjectActivity) instance;
    // Null throws NullPointerException here; an instance of another type already failed the cast.
    if (activity == null) {
      throw new NullPointerException();
    }
    return new ObjectActivityMembersInjector(component, new PlaceholderHolder());
  }
}
