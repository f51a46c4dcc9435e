/*
 * Creates a HelpMenuFragmentInjector on each call, passing on the MainComponent and HelpComponent
 * it was built with plus a new PlaceholderHolder.
 */
package app.injection;

import app.injector.MembersInjector;
import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.help.menu.HelpMenuFragment;

public final class HelpMenuFragmentSubcomponentFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent component;

  public final HelpComponent helper;

  public HelpMenuFragmentSubcomponentFactory(MainComponent component, HelpComponent helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final MembersInjector create(Object instance) {
    // Fails with ClassCastException for another type, or NullPointerException for null, before any
    // injector is made.
    Objects.requireNonNull((HelpMenuFragment) instance);
    PlaceholderHolder presenterHolder = new PlaceholderHolder();
    return new HelpMenuFragmentInjector(component, helper, presenterHolder);
  }
}
