/*
 * Builds the members injector for a CameraActivity: it checks the target, then pairs the app
 * component with a new PlaceholderHolder in a CameraActivityInjector.
 */
package app.injection;

import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class CameraActivityInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent appComponent;

  public CameraActivityInjectorFactory(MainComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final MembersInjector create(Object instance) {
    // A target of another type fails the cast with ClassCastException; null passes the cast and
    // then fails requireNonNull.
    Objects.requireNonNull((CameraActivity) instance);
    PlaceholderHolder listener = new PlaceholderHolder();

    return new CameraActivityInjector(appComponent, listener);
  }
}
