/*
 * Injects a HelpPermissionFragment with an injector map taken from the HelpComponent and a
 * viewModelFactory that wraps one new HelpPermissionPresenter. The presenter's context, AppConfig
 * and ApiService come from the MainComponent's providers and are read again on each injection.
 */
package app.injection;

import app.injector.MembersInjector;
import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.callbacks.PlaceholderHolder;
import help2.HelpPermissionPresenter;
import tuat.kr.sullivan.view.ui.help.permission.HelpPermissionFragment;
import app.feature.InstanceViewModelFactory;

public final class HelpPermissionInjector implements MembersInjector {
  public final MainComponent component;

  public final HelpComponent helper;

  public final PlaceholderHolder presenterHolder;

  public HelpPermissionInjector(MainComponent component, HelpComponent helper, PlaceholderHolder presenterHolder) {
    this.component = component;
    this.helper  = helper;
    this.presenterHolder  = presenterHolder;
  }

  @Override
  public final void injectMembers(Object o) {
    // Any other type throws ClassCastException; null gets past the cast and fails at the next
    // line.
    HelpPermissionFragment instance = (HelpPermissionFragment) o;
    instance.injectorMap = helper.helpMapProvider();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.repositoryProvider.get();
    ApiService apiService = component.storeProvider.get();
    HelpPermissionPresenter object = new HelpPermissionPresenter(context, appConfig, apiService);
    // The presenter built above is the one handed to the factory, so each injection gives the
    // fragment a factory around its own presenter.
    instance.viewModelFactory = new InstanceViewModelFactory<HelpPermissionPresenter>(object);
  }
}
