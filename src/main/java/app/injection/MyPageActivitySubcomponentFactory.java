/*
 * Creates a new MyPageSubcomponent for each MyPageActivity, with the MainComponent and a new
 * PlaceholderHolder. PolicyProvider, PresenterProvider and ResultViewProvider later read its
 * component and self fields.
 */
package app.injection;

import app.injector.MembersInjector;
import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.my.page.MyPageActivity;

public final class MyPageActivitySubcomponentFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent component;

  public MyPageActivitySubcomponentFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final MembersInjector create(Object instance) {
    // Fails fast on a wrong type or on null.
    Objects.requireNonNull((MyPageActivity) instance);
    PlaceholderHolder presenterHolder = new PlaceholderHolder();
    return new MyPageSubcomponent(component, presenterHolder);
  }
}
