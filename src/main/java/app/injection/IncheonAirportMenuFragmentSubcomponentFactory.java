/*
 * Creates an IncheonAirportMenuFragmentInjector on each call from the MainComponent, the
 * IncheonAirportInjector it holds and a new PlaceholderHolder.
 */
package app.injection;

import app.injector.MembersInjector;
import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.incheon.airport.menu.IncheonAirportMenuFragment;

public final class IncheonAirportMenuFragmentSubcomponentFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent component;

  public final IncheonAirportInjector helper;

  public IncheonAirportMenuFragmentSubcomponentFactory(MainComponent component, IncheonAirportInjector helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final MembersInjector create(Object instance) {
    // A wrong type throws ClassCastException and null throws NullPointerException here, so no
    // injector is built for a bad argument.
    Objects.requireNonNull((IncheonAirportMenuFragment) instance);
    PlaceholderHolder presenterHolder = new PlaceholderHolder();
    return new IncheonAirportMenuFragmentInjector(component, helper, presenterHolder);
  }
}
