/*
 * Creates the HelpGuideFunctionFragmentInjector for a HelpGuideFunctionFragment, reusing this
 * builder's main and help components with a new PlaceholderHolder each call, so injectors made for
 * different fragments share those two components.
 */
package app.injection;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.help.guidefunction.HelpGuideFunctionFragment;

public final class HelpGuideFunctionFragmentBuilder implements MembersInjector.SubcomponentBuilder<HelpGuideFunctionFragment> {
   public final MainComponent component;
   public final HelpComponent helpComponent;

   public HelpGuideFunctionFragmentBuilder(MainComponent component, HelpComponent helpComponent) {
      this.component = component;
      this.helpComponent = helpComponent;
   }

   @Override
   public MembersInjector<HelpGuideFunctionFragment> create(HelpGuideFunctionFragment instance) {
      // Dereferences instance so a null fragment fails here with NullPointerException; nothing
      // else reads it.
      instance.getClass();
      // A new PlaceholderHolder per call. The component references are shared.
      return new HelpGuideFunctionFragmentInjector(this.component, this.helpComponent, new PlaceholderHolder());
   }
}
