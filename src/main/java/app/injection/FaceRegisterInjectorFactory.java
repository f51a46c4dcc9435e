package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.face.FaceRegisterActivity;

/**
 * Builds FaceRegisterInjector for a FaceRegisterActivity; each call gets its own new
 * PlaceholderHolder and the shared root component.
 */
public final class FaceRegisterInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent mainComponent;

  public FaceRegisterInjectorFactory(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public MembersInjector create(Object instance) {
    // rejects a null or mistyped instance
    ((FaceRegisterActivity) instance).getClass();
    return new FaceRegisterInjector(this.mainComponent, new PlaceholderHolder());
  }
}
