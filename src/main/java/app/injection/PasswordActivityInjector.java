/*
 * Injects a PasswordActivity with the main component's activity map and a PasswordPresenter built
 * from context, config and API service, assigned to the presenter field.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import password.PasswordPresenter;
import tuat.kr.sullivan.view.ui.my.page.password.PasswordActivity;

public final class PasswordActivityInjector implements MembersInjector<PasswordActivity> {
   public final MainComponent component;
   public final PlaceholderHolder module;

   public PasswordActivityInjector(MainComponent component, PlaceholderHolder module) {
      this.component = component;
      this.module = module;
   }

   @Override
   public void injectMembers(PasswordActivity instance) {
      instance.injectorMap = this.component.buildActivityMap();
      Context context = this.component.contextProvider.get();
      AppConfig config = this.component.repositoryProvider.get();
      ApiService store = this.component.storeProvider.get();
      // Throws NullPointerException for a null module after all three providers have been called
      // and the map set.
      this.module.getClass();
      PasswordPresenter presenter = new PasswordPresenter(context, config, store);
      // A new presenter is assigned on every injection.
      instance.presenter = presenter;
   }
}
