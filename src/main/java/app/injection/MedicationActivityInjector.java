/*
 * Injects a MedicationActivity with the main component's activity map and a MedicationPresenter
 * built from context, config and API service and stored as viewModel.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import medication.MedicationPresenter;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.medication.MedicationActivity;

public final class MedicationActivityInjector implements MembersInjector<MedicationActivity> {
   public final MainComponent component;
   public final PlaceholderHolder module;

   public MedicationActivityInjector(MainComponent component, PlaceholderHolder module) {
      this.component = component;
      this.module = module;
   }

   @Override
   public void injectMembers(MedicationActivity instance) {
      // Set before the presenter is built, so a later NullPointerException from a null module
      // still leaves the map in place.
      instance.injectorMap = this.component.buildActivityMap();
      Context context = this.component.contextProvider.get();
      AppConfig config = this.component.repositoryProvider.get();
      ApiService store = this.component.storeProvider.get();
      this.module.getClass();
      MedicationPresenter presenter = new MedicationPresenter(context, config, store);
      // One presenter per injection; nothing is reused between calls.
      instance.viewModel = presenter;
   }
}
