/*
 * Injects a PolicyFragment under the MyPage subcomponent. The injector map comes from that
 * subcomponent's fragment map. A PolicyViewModel built from the root context and config is wrapped
 * in an InstanceViewModelFactory. Each call makes a new map, view model and factory.
 */
package app.injection;

import android.content.Context;

import app.injector.InjectorMap;
import app.injector.MembersInjector;
import app.repository.AppConfig;
import app.feature.InstanceViewModelFactory;
import app.callbacks.PlaceholderHolder;
import policy.PolicyViewModel;
import tuat.kr.sullivan.view.ui.my.page.policy.PolicyFragment;

public final class PolicyInjector implements MembersInjector {
  public final MainComponent mainComponent;

  public final MyPageSubcomponent policyComponent;

  public final PlaceholderHolder policyFactory;

  public PolicyInjector(MainComponent mainComponent,
                        MyPageSubcomponent policyComponent,
                        PlaceholderHolder policyFactory) {
    this.mainComponent = mainComponent;
    this.policyComponent = policyComponent;
    this.policyFactory = policyFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException unless the instance is a PolicyFragment.
    PolicyFragment frameworkInstance = ((PolicyFragment)instance);
    // This is the same subcomponent map that PolicyDetailInjector uses, so both policy fragments
    // share one scope's entries.
    InjectorMap injectorMap = this.policyComponent.buildFragmentMap();
    frameworkInstance.injectorMap = injectorMap;
    Context context = this.mainComponent.contextProvider.get();
    AppConfig config = this.mainComponent.repositoryProvider.get();
    // Only context and config are passed; no API service is fetched for this view model.
    PolicyViewModel viewModel = new PolicyViewModel(context, config);
    frameworkInstance.viewModelFactory = new InstanceViewModelFactory<>(viewModel);
  }
}
