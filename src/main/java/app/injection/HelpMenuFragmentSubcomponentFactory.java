package app.injection;

import java.util.Objects;

import helpmenu.HelpMenuModule;
import tuat.kr.sullivan.view.ui.help.menu.HelpMenuFragment;

/**
 * Creates one HelpMenuFragmentInjector per call, with a new module each time.
 */
public final class HelpMenuFragmentSubcomponentFactory implements in.a_2.a_3 {
  public final MainComponent component;

  public final HelpComponent helper;

  public HelpMenuFragmentSubcomponentFactory(MainComponent component, HelpComponent helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final in.a_2 a(Object instance) {
    // Null throws NullPointerException and other types ClassCastException; the fragment itself is
    // not stored.
    Objects.requireNonNull((HelpMenuFragment) instance);
    HelpMenuModule presenterHolder = new HelpMenuModule();
    return new HelpMenuFragmentInjector(component, helper, presenterHolder);
  }
}
