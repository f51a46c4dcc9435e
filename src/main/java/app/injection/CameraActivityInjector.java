/*
 * Injects a CameraActivity by hand: injectMembers sets the activity's injector map, then reads the
 * component's context, config and REST service providers in turn and hands their values straight
 * to a new CameraViewModel.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.callbacks.PlaceholderHolder;
import app.camera.listener.CameraViewModel;
import app.injector.MembersInjector;
import app.repository.AppConfig;
import tuat.kr.sullivan.view.ui.camera.CameraActivity;

/**
 * Fills a CameraActivity from the shared component: the activity map and a new CameraViewModel.
 */
public final class CameraActivityInjector implements MembersInjector<CameraActivity> {
   public final MainComponent component;
   public final PlaceholderHolder module;

   public CameraActivityInjector(MainComponent component, PlaceholderHolder module) {
      this.component = component;
      this.module = module;
   }

   @Override
   public void injectMembers(CameraActivity instance) {
      instance.injectorMap = this.component.buildActivityMap();
      Context context = this.component.contextProvider.get();
      AppConfig config = this.component.repositoryProvider.get();
      ApiService store = this.component.storeProvider.get();
      // Each injectMembers call builds its own view model, so a recreated activity gets a new one,
      // not an earlier instance.
      instance.viewModel = new CameraViewModel(context, config, store);
   }
}
