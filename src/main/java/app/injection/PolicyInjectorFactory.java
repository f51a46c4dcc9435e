package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.my.page.policy.PolicyFragment;

/**
 * Lives under the MyPage subcomponent: the built PolicyInjector takes its fragment map from there
 * and gets a new PlaceholderHolder.
 */
public final class PolicyInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent mainComponent;

  public final MyPageSubcomponent policyComponent;

  public PolicyInjectorFactory(MainComponent mainComponent,
                               MyPageSubcomponent policyComponent) {
    this.mainComponent = mainComponent;
    this.policyComponent = policyComponent;
  }

  @Override
  public MembersInjector create(Object instance) {
    // rejects a null or mistyped instance
    ((PolicyFragment) instance).getClass();
    return new PolicyInjector(this.mainComponent, this.policyComponent,
        new PlaceholderHolder());
  }
}
