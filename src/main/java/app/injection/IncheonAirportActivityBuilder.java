/*
 * Returns a new IncheonAirportInjector on each create call, so each call gets its own
 * PlaceholderHolder while sharing the main component.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.incheon.airport.IncheonAirportActivity;

public final class IncheonAirportActivityBuilder implements MembersInjector.SubcomponentBuilder<IncheonAirportActivity> {
   public final MainComponent component;

   public IncheonAirportActivityBuilder(MainComponent component) {
      this.component = component;
   }

   @Override
   public MembersInjector<IncheonAirportActivity> create(IncheonAirportActivity instance) {
      // Null check only: a null activity throws NullPointerException.
      instance.getClass();
      return new IncheonAirportInjector(this.component, new PlaceholderHolder());
   }
}
