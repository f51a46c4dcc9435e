/*
 * Creates a MainActivityInjector for a MainActivity from the shared main component and a
 * PlaceholderHolder made fresh on each create call.
 */
package app.injection;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class MainActivityBuilder implements MembersInjector.SubcomponentBuilder<MainActivity> {
   public final MainComponent component;

   public MainActivityBuilder(MainComponent component) {
      this.component = component;
   }

   @Override
   public MembersInjector<MainActivity> create(MainActivity instance) {
      // Throws NullPointerException if the activity is null.
      instance.getClass();
      return new MainActivityInjector(this.component, new PlaceholderHolder());
   }
}
