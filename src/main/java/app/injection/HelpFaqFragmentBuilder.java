/*
 * Builds a HelpFaqFragmentInjector for a given HelpFaqFragment, handing it the main component and
 * the help component this builder was made with.
 */
package app.injection;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.help.faq.HelpFaqFragment;

public final class HelpFaqFragmentBuilder implements MembersInjector.SubcomponentBuilder<HelpFaqFragment> {
   public final MainComponent component;
   public final HelpComponent helpComponent;

   public HelpFaqFragmentBuilder(MainComponent component, HelpComponent helpComponent) {
      this.component = component;
      this.helpComponent = helpComponent;
   }

   @Override
   public MembersInjector<HelpFaqFragment> create(HelpFaqFragment instance) {
      // Only a null check: a null fragment throws NullPointerException, and the fragment is not
      // stored.
      instance.getClass();
      // Each call gets its own PlaceholderHolder. The help component is shared.
      return new HelpFaqFragmentInjector(this.component, this.helpComponent, new PlaceholderHolder());
   }
}
