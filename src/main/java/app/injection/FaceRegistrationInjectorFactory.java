/*
 * Checks that the instance is a FaceRegistrationActivity, then builds a
 * FaceRegistrationActivityInjector. Each create call pairs the stored root component with a new
 * PlaceholderHolder.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

public final class FaceRegistrationInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent mainComponent;

  public FaceRegistrationInjectorFactory(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public MembersInjector create(Object instance) {
    // rejects a null or mistyped instance
    ((FaceRegistrationActivity) instance).getClass();
    // Only the instance's type was checked above; the instance itself is not stored or passed to
    // the injector.
    return new FaceRegistrationActivityInjector(this.mainComponent,
        new PlaceholderHolder());
  }
}
