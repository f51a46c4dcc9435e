/*
 * Checks that the instance is a SplashScreenActivity, then returns a new ActivityComponent. Each
 * create call pairs the stored root component with a new PlaceholderHolder.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.intro.SplashScreenActivity;

public final class SplashScreenInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent mainComponent;

  public SplashScreenInjectorFactory(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public MembersInjector create(Object instance) {
    // rejects a null or mistyped instance
    ((SplashScreenActivity) instance).getClass();
    // The built ActivityComponent is itself the MembersInjector handed back, as the return type
    // requires.
    return new ActivityComponent(this.mainComponent, new PlaceholderHolder());
  }
}
