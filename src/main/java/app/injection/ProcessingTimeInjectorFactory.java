package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.processing.time.ProcessingTimeActivity;

/**
 * Builds a ProcessingTimeActivityInjector with the root component and a new PlaceholderHolder
 * for every call.
 */
public final class ProcessingTimeInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent mainComponent;

  public ProcessingTimeInjectorFactory(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public MembersInjector create(Object instance) {
    // rejects a null or mistyped instance
    ((ProcessingTimeActivity) instance).getClass();
    return new ProcessingTimeActivityInjector(this.mainComponent,
        new PlaceholderHolder());
  }
}
