/*
 * Makes the MedicationActivityInjector for a MedicationActivity, giving it the main component and
 * a PlaceholderHolder created anew for each create call.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.medication.MedicationActivity;

public final class MedicationActivityBuilder implements MembersInjector.SubcomponentBuilder<MedicationActivity> {
   public final MainComponent component;

   public MedicationActivityBuilder(MainComponent component) {
      this.component = component;
   }

   @Override
   public MembersInjector<MedicationActivity> create(MedicationActivity instance) {
      // Null check: throws NullPointerException for a null activity, which is otherwise unused.
      instance.getClass();
      return new MedicationActivityInjector(this.component, new PlaceholderHolder());
   }
}
