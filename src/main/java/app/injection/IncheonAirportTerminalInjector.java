package app.injection;

import android.content.Context;

import airportterminal.IncheonAirportTerminalModule;
import airportterminal.IncheonAirportTerminalViewModel;
import tuat.kr.sullivan.view.ui.incheon.airport.terminal.IncheonAirportTerminalFragment;
import app.feature.InstanceViewModelFactory;

/**
 * Injects an IncheonAirportTerminalFragment; its injectorMap comes from the IncheonAirportInjector
 * helper.
 */
public final class IncheonAirportTerminalInjector implements in.a_2 {
  public final MainComponent component;

  public final IncheonAirportInjector helper;

  public final IncheonAirportTerminalModule presenterHolder;

  public IncheonAirportTerminalInjector(MainComponent component, IncheonAirportInjector helper, IncheonAirportTerminalModule presenterHolder) {
    this.component = component;
    this.helper  = helper;
    this.presenterHolder  = presenterHolder;
  }

  @Override
  public final void a(Object o) {
    IncheonAirportTerminalFragment instance = (IncheonAirportTerminalFragment) o;
    instance.injectorMap = helper.activityInjectorMap();
    Context context = component.contextProvider.get();
    // This view model takes only the Context; config and API service are not read. A new one is
    // made per call.
    IncheonAirportTerminalViewModel object = new IncheonAirportTerminalViewModel(context);
    instance.viewModelFactory = new InstanceViewModelFactory<IncheonAirportTerminalViewModel>(object);
  }
}
