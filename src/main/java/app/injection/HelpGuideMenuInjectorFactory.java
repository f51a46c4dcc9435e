/*
 * Builds HelpGuideMenuInjector instances for HelpGuideMenuFragment. It keeps both the root
 * component and the help subcomponent, so each injector can read the help-scoped map alongside the
 * root providers.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.help.guidemenu.HelpGuideMenuFragment;

public final class HelpGuideMenuInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent mainComponent;

  public final HelpComponent helpComponent;

  public HelpGuideMenuInjectorFactory(MainComponent mainComponent,
                                      HelpComponent helpComponent) {
    this.mainComponent = mainComponent;
    this.helpComponent = helpComponent;
  }

  @Override
  public MembersInjector create(Object instance) {
    // rejects a null or mistyped instance
    ((HelpGuideMenuFragment) instance).getClass();
    // Each create call gets a new PlaceholderHolder, so no two injectors share one.
    return new HelpGuideMenuInjector(this.mainComponent, this.helpComponent,
        new PlaceholderHolder());
  }
}
