package app.injection;

import java.util.Objects;

import app.camera.listener.CameraListener;
import app.injector.Injector;
import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class CameraActivityInjectorFactory implements Injector.Factory {
  public final MainComponent appComponent;

  public CameraActivityInjectorFactory(MainComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Injector create(Object instance) {
    // A null or non-CameraActivity target fails here; the instance is not stored.
    Objects.requireNonNull((CameraActivity) instance);
    // One listener per created injector.
    CameraListener listener = new CameraListener();

    return new CameraActivityInjector(appComponent, listener);
  }
}
