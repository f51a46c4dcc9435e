package app.injection;

import java.util.Objects;

import modules.MyPageModule;
import tuat.kr.sullivan.view.ui.my.page.MyPageActivity;

public final class MyPageActivitySubcomponentFactory implements in.a_2.a_3 {
  public final MainComponent component;

  public MyPageActivitySubcomponentFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final in.a_2 a(Object instance) {
    // Null or a non-MyPageActivity throws here; each call returns a new MyPageSubcomponent with
    // its own module.
    Objects.requireNonNull((MyPageActivity) instance);
    MyPageModule presenterHolder = new MyPageModule();
    return new MyPageSubcomponent(component, presenterHolder);
  }
}
