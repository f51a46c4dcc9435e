package app.injection;

import java.util.Objects;

import helppermission.HelpPermissionModule;
import tuat.kr.sullivan.view.ui.help.permission.HelpPermissionFragment;

/**
 * Creates one HelpPermissionInjector per call, with a new HelpPermissionModule each time.
 */
public final class HelpPermissionSubcomponentFactory implements in.a_2.a_3 {
  public final MainComponent component;

  public final HelpComponent helper;

  public HelpPermissionSubcomponentFactory(MainComponent component, HelpComponent helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final in.a_2 a(Object instance) {
    // Null or a non-HelpPermissionFragment throws here; the fragment is not stored.
    Objects.requireNonNull((HelpPermissionFragment) instance);
    HelpPermissionModule presenterHolder = new HelpPermissionModule();
    return new HelpPermissionInjector(component, helper, presenterHolder);
  }
}
