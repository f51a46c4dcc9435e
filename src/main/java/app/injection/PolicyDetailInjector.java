/*
 * Injects a PolicyDetailFragment. Its injector map comes from the MyPage subcomponent's fragment
 * map, and its view model is a PolicyDetailViewModel wrapped in an InstanceViewModelFactory. Each
 * call builds a new map, view model and factory.
 */
package app.injection;

import app.injector.InjectorMap;
import app.injector.MembersInjector;
import app.feature.InstanceViewModelFactory;
import app.callbacks.PlaceholderHolder;
import policydetail.PolicyDetailViewModel;
import tuat.kr.sullivan.view.ui.my.page.policy.detail.PolicyDetailFragment;

public final class PolicyDetailInjector implements MembersInjector {
  public final MainComponent mainComponent;

  public final MyPageSubcomponent policyComponent;

  public final PlaceholderHolder policyFactory;

  public PolicyDetailInjector(MainComponent mainComponent,
                              MyPageSubcomponent policyComponent,
                              PlaceholderHolder policyFactory) {
    this.mainComponent = mainComponent;
    this.policyComponent = policyComponent;
    this.policyFactory = policyFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException unless the instance is a PolicyDetailFragment.
    PolicyDetailFragment frameworkInstance = ((PolicyDetailFragment)instance);
    // Using the MyPage fragment map keeps this fragment inside that subcomponent's scope rather
    // than the root activity map.
    InjectorMap injectorMap = this.policyComponent.buildFragmentMap();
    frameworkInstance.injectorMap = injectorMap;
    this.mainComponent.contextProvider.get();
    // The view model's constructor takes no arguments, so nothing from the root providers reaches
    // it.
    PolicyDetailViewModel viewModel = new PolicyDetailViewModel();
    frameworkInstance.viewModelFactory = new InstanceViewModelFactory<>(viewModel);
  }
}
