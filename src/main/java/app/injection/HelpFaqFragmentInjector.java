/*
 * Injects a HelpFaqFragment with the help component's map and a view model factory wrapping a
 * PlaceholderPresenter built from context, config and API service.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.feature.InstanceViewModelFactory;
import app.repository.AppConfig;
import app.callbacks.PlaceholderHolder;
import help3.PlaceholderPresenter;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.help.faq.HelpFaqFragment;

public final class HelpFaqFragmentInjector implements MembersInjector<HelpFaqFragment> {
   public final MainComponent component;
   public final HelpComponent helpComponent;
   public final PlaceholderHolder module;

   public HelpFaqFragmentInjector(MainComponent component, HelpComponent helpComponent, PlaceholderHolder module) {
      this.component = component;
      this.helpComponent = helpComponent;
      this.module = module;
   }

   @Override
   public void injectMembers(HelpFaqFragment instance) {
      // The map is taken from the help component, so this fragment does not get the main
      // component's activity map.
      instance.injectorMap = this.helpComponent.helpMapProvider();
      Context context = this.component.contextProvider.get();
      AppConfig config = this.component.repositoryProvider.get();
      ApiService store = this.component.storeProvider.get();
      // Throws NullPointerException if module is null; by then the three providers have run and
      // the map is set.
      this.module.getClass();
      PlaceholderPresenter presenter = new PlaceholderPresenter(context, config, store);
      // A new presenter and factory are made per injection.
      instance.viewModelFactory = new InstanceViewModelFactory<>(presenter);
   }
}
