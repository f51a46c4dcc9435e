/*
 * Injects an ImageActivity with the main component's activity map and a ResultPresenter built from
 * its context, config and API service providers.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import image.ResultPresenter;
import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.image.ImageActivity;

public final class ImageActivityInjector implements MembersInjector<ImageActivity> {
   public final MainComponent component;
   public final PlaceholderHolder module;

   public ImageActivityInjector(MainComponent component, PlaceholderHolder module) {
      this.component = component;
      this.module = module;
   }

   @Override
   public void injectMembers(ImageActivity instance) {
      // The map comes from the main component, not from a subcomponent as in the fragment
      // injectors of this package.
      instance.injectorMap = this.component.buildActivityMap();
      Context context = this.component.contextProvider.get();
      AppConfig config = this.component.repositoryProvider.get();
      ApiService store = this.component.storeProvider.get();
      this.module.getClass();
      ResultPresenter presenter = new ResultPresenter(context, config, store);
      // The presenter goes straight into viewModel with no factory around it, so each injection
      // sets a new instance.
      instance.viewModel = presenter;
   }
}
