/*
 * Builds a ResetPasswordFragmentInjector for a ResetPasswordFragment from the main component, the
 * ActivityComponent stored as fragmentModule, and a fresh PlaceholderHolder on each create call.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.intro.reset.ResetPasswordFragment;

public final class ResetPasswordFragmentBuilder implements MembersInjector.SubcomponentBuilder<ResetPasswordFragment> {
   public final MainComponent component;
   public final ActivityComponent fragmentModule;

   public ResetPasswordFragmentBuilder(MainComponent component, ActivityComponent fragmentModule) {
      this.component = component;
      this.fragmentModule = fragmentModule;
   }

   @Override
   public MembersInjector<ResetPasswordFragment> create(ResetPasswordFragment instance) {
      // Throws NullPointerException when the fragment is null; it is not otherwise used.
      instance.getClass();
      return new ResetPasswordFragmentInjector(this.component, this.fragmentModule, new PlaceholderHolder());
   }
}
