package app.injection;

import android.content.Context;

import app.api.ApiService;
import config.AppConfig;
import helppermission.HelpPermissionModule;
import help2.HelpPermissionPresenter;
import tuat.kr.sullivan.view.ui.help.permission.HelpPermissionFragment;
import app.feature.InstanceViewModelFactory;

/**
 * Injects a HelpPermissionFragment; its injectorMap comes from the HelpComponent rather than the
 * MainComponent.
 */
public final class HelpPermissionInjector implements in.a_2 {
  public final MainComponent component;

  public final HelpComponent helper;

  public final HelpPermissionModule presenterHolder;

  public HelpPermissionInjector(MainComponent component, HelpComponent helper, HelpPermissionModule presenterHolder) {
    this.component = component;
    this.helper  = helper;
    this.presenterHolder  = presenterHolder;
  }

  @Override
  public final void a(Object o) {
    HelpPermissionFragment instance = (HelpPermissionFragment) o;
    instance.injectorMap = helper.helpMapProvider();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.appConfigProvider.get();
    ApiService apiService = component.apiServiceProvider.get();
    // A new presenter is made per injection; the fragment receives it only through the view-model
    // factory, not a presenter field.
    HelpPermissionPresenter object = new HelpPermissionPresenter(context, appConfig, apiService);
    instance.viewModelFactory = new InstanceViewModelFactory<HelpPermissionPresenter>(object);
  }
}
