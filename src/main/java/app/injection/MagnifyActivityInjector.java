/*
 * Injects a MagnifyActivity with the main component's activity map and a DefaultHelpAdapter built
 * from context, config and API service, stored as viewModel.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.ui2.DefaultHelpAdapter;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.magnify.MagnifyActivity;

public final class MagnifyActivityInjector implements MembersInjector<MagnifyActivity> {
   public final MainComponent component;
   public final PlaceholderHolder module;

   public MagnifyActivityInjector(MainComponent component, PlaceholderHolder module) {
      this.component = component;
      this.module = module;
   }

   @Override
   public void injectMembers(MagnifyActivity instance) {
      instance.injectorMap = this.component.buildActivityMap();
      // Config is fetched before context here, yet the constructor still receives them in the
      // order context, config, store.
      AppConfig config = this.component.repositoryProvider.get();
      Context context = this.component.contextProvider.get();
      ApiService store = this.component.storeProvider.get();
      // Throws NullPointerException for a null module once the providers have run.
      this.module.getClass();
      DefaultHelpAdapter presenter = new DefaultHelpAdapter(context, config, store);
      instance.viewModel = presenter;
   }
}
