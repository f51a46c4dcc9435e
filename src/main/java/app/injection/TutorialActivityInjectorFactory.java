package app.injection;

import java.util.Objects;

import app.injector.Injector;
import tutorial.setup.TutorialModule;
import tuat.kr.sullivan.view.ui.tutorial.TutorialActivity;

public final class TutorialActivityInjectorFactory implements Injector.Factory {
  public final MainComponent appComponent;

  public TutorialActivityInjectorFactory(MainComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Injector create(Object instance) {
    // A null or wrong-typed target fails here, before any module is created.
    Objects.requireNonNull((TutorialActivity) instance);
    // Every injector gets its own TutorialModule instance.
    TutorialModule tutorialModule = new TutorialModule(3);

    return new TutorialActivityInjector(appComponent, tutorialModule);
  }
}
