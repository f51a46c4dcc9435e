/*
 * Creates the members injector for a DetailViewActivity, pairing the shared main component with a
 * new PlaceholderHolder on each create call.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.detailview.DetailViewActivity;

public final class DetailViewActivityBuilder implements MembersInjector.SubcomponentBuilder<DetailViewActivity> {
   public final MainComponent component;

   public DetailViewActivityBuilder(MainComponent component) {
      this.component = component;
   }

   @Override
   public MembersInjector<DetailViewActivity> create(DetailViewActivity instance) {
      // Throws NullPointerException when instance is null; the activity is not otherwise used.
      instance.getClass();
      return new DetailViewActivityComponent(this.component, new PlaceholderHolder());
   }
}
