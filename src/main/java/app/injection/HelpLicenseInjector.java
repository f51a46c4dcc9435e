/*
 * Injects a HelpLicenseFragment. The injector map comes from the help subcomponent. A
 * LicenseLoader is built from the root component's context, config and API service and handed to
 * the fragment inside an InstanceViewModelFactory. Each call creates a new map, loader and
 * factory.
 */
package app.injection;

import android.content.Context;

import app.injector.InjectorMap;
import app.injector.MembersInjector;
import app.repository.AppConfig;
import app.api.ApiService;
import app.feature.InstanceViewModelFactory;
import app.callbacks.PlaceholderHolder;
import help.license.LicenseLoader;
import tuat.kr.sullivan.view.ui.help.license.HelpLicenseFragment;

public final class HelpLicenseInjector implements MembersInjector {
  public final MainComponent mainComponent;

  public final HelpComponent helpComponent;

  public final PlaceholderHolder licenseFactory;

  public HelpLicenseInjector(MainComponent mainComponent,
                             HelpComponent helpComponent,
                             PlaceholderHolder licenseFactory) {
    this.mainComponent = mainComponent;
    this.helpComponent = helpComponent;
    this.licenseFactory = licenseFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any instance that is not a HelpLicenseFragment.
    HelpLicenseFragment frameworkInstance = ((HelpLicenseFragment)instance);
    InjectorMap injectorMap = this.helpComponent.helpMapProvider();
    frameworkInstance.injectorMap = injectorMap;
    Context context = this.mainComponent.contextProvider.get();
    AppConfig config = this.mainComponent.repositoryProvider.get();
    ApiService api = this.mainComponent.storeProvider.get();
    // The three provider results are fetched just above in this order and passed straight to the
    // loader's constructor as context, config and API service.
    LicenseLoader loader = new LicenseLoader(context, config, api);
    frameworkInstance.viewModelFactory = new InstanceViewModelFactory<>(loader);
  }
}
