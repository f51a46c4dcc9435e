/*
 * Injects an IncheonAirportTerminalFragment. The injector map comes from the
 * IncheonAirportInjector, and a new IncheonAirportTerminalViewModel, built from the
 * MainComponent's context alone, is wrapped in an InstanceViewModelFactory as the fragment's
 * viewModelFactory.
 */
package app.injection;

import app.injector.MembersInjector;
import android.content.Context;

import app.callbacks.PlaceholderHolder;
import airport.IncheonAirportTerminalViewModel;
import tuat.kr.sullivan.view.ui.incheon.airport.terminal.IncheonAirportTerminalFragment;
import app.feature.InstanceViewModelFactory;

public final class IncheonAirportTerminalInjector implements MembersInjector {
  public final MainComponent component;

  public final IncheonAirportInjector helper;

  public final PlaceholderHolder presenterHolder;

  public IncheonAirportTerminalInjector(MainComponent component, IncheonAirportInjector helper, PlaceholderHolder presenterHolder) {
    this.component = component;
    this.helper  = helper;
    this.presenterHolder  = presenterHolder;
  }

  @Override
  public final void injectMembers(Object o) {
    // Throws ClassCastException if given another type; a null argument fails at the next line
    // instead.
    IncheonAirportTerminalFragment instance = (IncheonAirportTerminalFragment) o;
    instance.injectorMap = helper.activityInjectorMap();
    Context context = component.contextProvider.get();
    // A new view model is built on every injection.
    IncheonAirportTerminalViewModel object = new IncheonAirportTerminalViewModel(context);
    instance.viewModelFactory = new InstanceViewModelFactory<IncheonAirportTerminalViewModel>(object);
  }
}
