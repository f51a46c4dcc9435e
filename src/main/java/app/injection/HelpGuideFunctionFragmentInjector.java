/*
 * Injects a HelpGuideFunctionFragment: its injector map comes from the help component, and its
 * view model factory wraps a HelpGuideAdapter made from the main component's context, config and
 * API service.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.feature.InstanceViewModelFactory;
import app.help.HelpGuideAdapter;
import app.callbacks.PlaceholderHolder;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.help.guidefunction.HelpGuideFunctionFragment;

public final class HelpGuideFunctionFragmentInjector implements MembersInjector<HelpGuideFunctionFragment> {
   public final MainComponent component;
   public final HelpComponent helpComponent;
   public final PlaceholderHolder module;

   public HelpGuideFunctionFragmentInjector(MainComponent component, HelpComponent helpComponent, PlaceholderHolder module) {
      this.component = component;
      this.helpComponent = helpComponent;
      this.module = module;
   }

   @Override
   public void injectMembers(HelpGuideFunctionFragment instance) {
      // Same map source as the FAQ fragment injector, so both help fragments get their map from
      // the help component's helpMapProvider.
      instance.injectorMap = this.helpComponent.helpMapProvider();
      Context context = this.component.contextProvider.get();
      AppConfig config = this.component.repositoryProvider.get();
      ApiService store = this.component.storeProvider.get();
      // A null module throws NullPointerException here, after the providers were read and the map
      // assigned.
      this.module.getClass();
      HelpGuideAdapter presenter = new HelpGuideAdapter(context, config, store);
      instance.viewModelFactory = new InstanceViewModelFactory<>(presenter);
   }
}
