/*
 * Ties a HelpPermissionFragment to its injector: the MainComponent and HelpComponent given to the
 * constructor are passed unchanged to every injector it creates.
 */
package app.injection;

import app.injector.MembersInjector;
import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.help.permission.HelpPermissionFragment;

/**
 * Creates one HelpPermissionInjector per call, with a new PlaceholderHolder each time.
 */
public final class HelpPermissionSubcomponentFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent component;

  public final HelpComponent helper;

  public HelpPermissionSubcomponentFactory(MainComponent component, HelpComponent helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final MembersInjector create(Object instance) {
    // The fragment is only checked: a wrong type throws ClassCastException and null throws
    // NullPointerException; it is not kept.
    Objects.requireNonNull((HelpPermissionFragment) instance);
    PlaceholderHolder presenterHolder = new PlaceholderHolder();
    return new HelpPermissionInjector(component, helper, presenterHolder);
  }
}
