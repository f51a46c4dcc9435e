/*
 * Injects a HelpMenuFragment. Its injector map comes from the HelpComponent, while the context,
 * AppConfig and ApiService come from the MainComponent's providers. The HelpMenuPresenter built
 * from them is not set directly; it is wrapped in an InstanceViewModelFactory, which becomes the
 * fragment's viewModelFactory.
 */
package app.injection;

import app.injector.MembersInjector;
import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.callbacks.PlaceholderHolder;
import help.HelpMenuPresenter;
import tuat.kr.sullivan.view.ui.help.menu.HelpMenuFragment;
import app.feature.InstanceViewModelFactory;

public final class HelpMenuFragmentInjector implements MembersInjector {
  public final MainComponent component;

  public final HelpComponent helper;

  public final PlaceholderHolder presenterHolder;

  public HelpMenuFragmentInjector(MainComponent component, HelpComponent helper, PlaceholderHolder presenterHolder) {
    this.component = component;
    this.helper  = helper;
    this.presenterHolder  = presenterHolder;
  }

  @Override
  public final void injectMembers(Object o) {
    HelpMenuFragment instance = (HelpMenuFragment) o;
    // Unlike the activity injectors, this map comes from the HelpComponent rather than the
    // MainComponent.
    instance.injectorMap = helper.helpMapProvider();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.repositoryProvider.get();
    ApiService apiService = component.storeProvider.get();
    HelpMenuPresenter object = new HelpMenuPresenter(context, appConfig, apiService);
    instance.viewModelFactory = new InstanceViewModelFactory<HelpMenuPresenter>(object);
  }
}
