package app.injection;

import objectmodule.ObjectActivityModule;
import tuat.kr.sullivan.view.ui.object.ObjectActivity;

public final class ObjectActivityInjectorFactory implements in.a_2.a_3 {
  public final MainComponent component;

  public ObjectActivityInjectorFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final in.a_2 a(Object instance) {
    ObjectActivity activity = (ObjectActivity) instance;
    // Casting null succeeds, so this check is what turns null input into a NullPointerException;
    // other types fail earlier at the cast.
    if (activity == null) {
      throw new NullPointerException();
    }
    return new ObjectActivityMembersInjector(component, new ObjectActivityModule());
  }
}
