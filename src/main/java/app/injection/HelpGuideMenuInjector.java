/*
 * Injects a HelpGuideMenuFragment using two scopes. Its injector map comes from the help
 * subcomponent rather than the root activity map. Its view model is a HelpGuideMenuViewModel built
 * from the root component's context, config and API service, then wrapped in an
 * InstanceViewModelFactory. Each call builds a new map, view model and factory.
 */
package app.injection;

import android.content.Context;

import app.injector.InjectorMap;
import app.injector.MembersInjector;
import app.repository.AppConfig;
import app.api.ApiService;
import app.feature.InstanceViewModelFactory;
import app.callbacks.PlaceholderHolder;
import guidemenu.HelpGuideMenuViewModel;
import tuat.kr.sullivan.view.ui.help.guidemenu.HelpGuideMenuFragment;

public final class HelpGuideMenuInjector implements MembersInjector {
  public final MainComponent mainComponent;

  public final HelpComponent helpComponent;

  public final PlaceholderHolder guideFactory;

  public HelpGuideMenuInjector(MainComponent mainComponent,
                               HelpComponent helpComponent,
                               PlaceholderHolder guideFactory) {
    this.mainComponent = mainComponent;
    this.helpComponent = helpComponent;
    this.guideFactory = guideFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything other than HelpGuideMenuFragment.
    HelpGuideMenuFragment frameworkInstance = ((HelpGuideMenuFragment)instance);
    InjectorMap injectorMap = this.helpComponent.helpMapProvider();
    frameworkInstance.injectorMap = injectorMap;
    Context context = this.mainComponent.contextProvider.get();
    AppConfig config = this.mainComponent.repositoryProvider.get();
    ApiService api = this.mainComponent.storeProvider.get();
    HelpGuideMenuViewModel viewModel = new HelpGuideMenuViewModel(context, config, api);
    // The fragment gets only the factory wrapper; the view model built on the line above is what
    // the wrapper holds.
    frameworkInstance.viewModelFactory = new InstanceViewModelFactory<>(viewModel);
  }
}
