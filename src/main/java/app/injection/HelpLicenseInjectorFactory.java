package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.help.license.HelpLicenseFragment;

/**
 * Holds the help subcomponent so the HelpLicenseInjector it builds can read the help map; a new
 * PlaceholderHolder per call.
 */
public final class HelpLicenseInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent mainComponent;

  public final HelpComponent helpComponent;

  public HelpLicenseInjectorFactory(MainComponent mainComponent,
                                    HelpComponent helpComponent) {
    this.mainComponent = mainComponent;
    this.helpComponent = helpComponent;
  }

  @Override
  public MembersInjector create(Object instance) {
    // rejects a null or mistyped instance
    ((HelpLicenseFragment) instance).getClass();
    return new HelpLicenseInjector(this.mainComponent, this.helpComponent,
        new PlaceholderHolder());
  }
}
