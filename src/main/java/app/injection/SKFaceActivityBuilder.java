/*
 * Creates an SKFaceActivityInjector for an SKFaceActivity from the shared main component and a
 * PlaceholderHolder made for that call.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;

public final class SKFaceActivityBuilder implements MembersInjector.SubcomponentBuilder<SKFaceActivity> {
   public final MainComponent component;

   public SKFaceActivityBuilder(MainComponent component) {
      this.component = component;
   }

   @Override
   public MembersInjector<SKFaceActivity> create(SKFaceActivity instance) {
      // Null check; a null activity throws NullPointerException.
      instance.getClass();
      return new SKFaceActivityInjector(this.component, new PlaceholderHolder());
   }
}
