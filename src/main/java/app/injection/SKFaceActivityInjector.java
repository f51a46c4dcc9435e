/*
 * Injects an SKFaceActivity with the main component's activity map and an SKFacePresenter built
 * from context, config and API service, assigned to presenter.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import skface.SKFacePresenter;
import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;

public final class SKFaceActivityInjector implements MembersInjector<SKFaceActivity> {
   public final MainComponent component;
   public final PlaceholderHolder module;

   public SKFaceActivityInjector(MainComponent component, PlaceholderHolder module) {
      this.component = component;
      this.module = module;
   }

   @Override
   public void injectMembers(SKFaceActivity instance) {
      instance.injectorMap = this.component.buildActivityMap();
      Context context = this.component.contextProvider.get();
      AppConfig config = this.component.repositoryProvider.get();
      ApiService store = this.component.storeProvider.get();
      // Throws NullPointerException for a null module after the map was set and the providers
      // called.
      this.module.getClass();
      SKFacePresenter presenter = new SKFacePresenter(context, config, store);
      // Each injection assigns a new presenter, replacing any earlier one.
      instance.presenter = presenter;
   }
}
