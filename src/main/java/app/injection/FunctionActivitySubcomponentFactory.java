/*
 * Creates the members injector for a FunctionActivity, giving it the MainComponent and a new
 * PlaceholderHolder; the activity itself is checked but not kept.
 */
package app.injection;

import app.injector.MembersInjector;
import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.function.FunctionActivity;

public final class FunctionActivitySubcomponentFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent component;

  public FunctionActivitySubcomponentFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final MembersInjector create(Object instance) {
    // The cast rejects other types and requireNonNull rejects null, so a bad argument fails before
    // any injector exists.
    Objects.requireNonNull((FunctionActivity) instance);
    PlaceholderHolder presenterHolder = new PlaceholderHolder();
    return new FunctionActivityInjector(component, presenterHolder);
  }
}
