/*
 * Builds a TutorialActivityInjector for a TutorialActivity target, checking that the target is
 * non-null and of that type before creating it.
 */
package app.injection;

import java.util.Objects;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.tutorial.TutorialActivity;

public final class TutorialActivityInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent appComponent;

  public TutorialActivityInjectorFactory(MainComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final MembersInjector create(Object instance) {
    // A target of another type fails the cast with ClassCastException; null passes the cast and
    // then fails requireNonNull.
    Objects.requireNonNull((TutorialActivity) instance);
    // Every injector gets its own PlaceholderHolder instance.
    PlaceholderHolder tutorialModule = new PlaceholderHolder();

    return new TutorialActivityInjector(appComponent, tutorialModule);
  }
}
