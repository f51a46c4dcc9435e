/*
 * Creates the PolicyDetailInjector for a PolicyDetailFragment, forwarding the main component and
 * the my-page subcomponent held by this builder, so every injector it makes shares those two
 * objects.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.my.page.policy.detail.PolicyDetailFragment;

public final class PolicyDetailFragmentBuilder implements MembersInjector.SubcomponentBuilder<PolicyDetailFragment> {
   public final MainComponent component;
   public final MyPageSubcomponent myPageSubcomponent;

   public PolicyDetailFragmentBuilder(MainComponent component, MyPageSubcomponent myPageSubcomponent) {
      this.component = component;
      this.myPageSubcomponent = myPageSubcomponent;
   }

   @Override
   public MembersInjector<PolicyDetailFragment> create(PolicyDetailFragment instance) {
      // Only checks the fragment for null, throwing NullPointerException; the fragment is not
      // passed on.
      instance.getClass();
      // The my-page subcomponent is passed through, and each call gets a fresh PlaceholderHolder.
      return new PolicyDetailInjector(this.component, this.myPageSubcomponent, new PlaceholderHolder());
   }
}
