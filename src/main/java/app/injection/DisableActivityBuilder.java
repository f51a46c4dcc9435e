/*
 * Makes the members injector for a DisableActivity; the injector it returns is a SettingsInjector,
 * built with the main component and a fresh PlaceholderHolder.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.disable.DisableActivity;

public final class DisableActivityBuilder implements MembersInjector.SubcomponentBuilder<DisableActivity> {
   public final MainComponent component;

   public DisableActivityBuilder(MainComponent component) {
      this.component = component;
   }

   @Override
   public MembersInjector<DisableActivity> create(DisableActivity instance) {
      // Throws NullPointerException for a null activity.
      instance.getClass();
      return new SettingsInjector(this.component, new PlaceholderHolder());
   }
}
