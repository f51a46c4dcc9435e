/*
 * Injects a MainActivity with the main component's activity map, then a MenuViewModel built from
 * context, config and API service, stored directly as viewModel.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.callbacks.MenuViewModel;
import app.callbacks.PlaceholderHolder;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
   public final MainComponent component;
   public final PlaceholderHolder holder;

   public MainActivityInjector(MainComponent component, PlaceholderHolder holder) {
      this.component = component;
      this.holder = holder;
   }

   @Override
   public void injectMembers(MainActivity instance) {
      instance.injectorMap = this.component.buildActivityMap();
      Context context = this.component.contextProvider.get();
      AppConfig config = this.component.repositoryProvider.get();
      ApiService store = this.component.storeProvider.get();
      // Null check on holder; a null holder throws NullPointerException after the providers were
      // called, leaving injectorMap already set.
      this.holder.getClass();
      MenuViewModel viewModel = new MenuViewModel(context, config, store);
      // Each call replaces any earlier viewModel with a new MenuViewModel.
      instance.viewModel = viewModel;
   }
}
