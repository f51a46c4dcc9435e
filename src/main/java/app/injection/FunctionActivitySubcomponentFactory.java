package app.injection;

import java.util.Objects;

import functionmodule.FunctionModule;
import tuat.kr.sullivan.view.ui.function.FunctionActivity;

public final class FunctionActivitySubcomponentFactory implements in.a_2.a_3 {
  public final MainComponent component;

  public FunctionActivitySubcomponentFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final in.a_2 a(Object instance) {
    // Null or a non-FunctionActivity throws here; otherwise each call returns a new
    // FunctionActivityInjector.
    Objects.requireNonNull((FunctionActivity) instance);
    FunctionModule presenterHolder = new FunctionModule();
    return new FunctionActivityInjector(component, presenterHolder);
  }
}
