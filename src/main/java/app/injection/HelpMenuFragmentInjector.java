package app.injection;

import android.content.Context;

import app.api.ApiService;
import config.AppConfig;
import helpmenu.HelpMenuModule;
import help.HelpMenuPresenter;
import tuat.kr.sullivan.view.ui.help.menu.HelpMenuFragment;
import app.feature.InstanceViewModelFactory;

/**
 * Injects a HelpMenuFragment; its injectorMap comes from the HelpComponent, not from the
 * MainComponent's activity map.
 */
public final class HelpMenuFragmentInjector implements in.a_2 {
  public final MainComponent component;

  public final HelpComponent helper;

  public final HelpMenuModule presenterHolder;

  public HelpMenuFragmentInjector(MainComponent component, HelpComponent helper, HelpMenuModule presenterHolder) {
    this.component = component;
    this.helper  = helper;
    this.presenterHolder  = presenterHolder;
  }

  @Override
  public final void a(Object o) {
    HelpMenuFragment instance = (HelpMenuFragment) o;
    instance.injectorMap = helper.helpMapProvider();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.appConfigProvider.get();
    ApiService apiService = component.apiServiceProvider.get();
    // A new presenter is built per injection and reaches the fragment only through the view-model
    // factory, not a presenter field.
    HelpMenuPresenter object = new HelpMenuPresenter(context, appConfig, apiService);
    instance.viewModelFactory = new InstanceViewModelFactory<HelpMenuPresenter>(object);
  }
}
