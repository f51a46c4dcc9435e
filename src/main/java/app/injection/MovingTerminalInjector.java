/*
 * Injects a MovingTerminalFragment. It takes the injector map from the enclosing
 * IncheonAirportInjector and builds a TerminalListViewModel from the root context alone, wrapped
 * in an InstanceViewModelFactory. The field called mainComponent holds the airport injector, while
 * component holds the root MainComponent.
 */
package app.injection;

import android.content.Context;

import app.injector.InjectorMap;
import app.injector.MembersInjector;
import app.feature.InstanceViewModelFactory;
import app.callbacks.PlaceholderHolder;
import app.transit.TerminalListViewModel;
import tuat.kr.sullivan.view.ui.incheon.airport.moving.MovingTerminalFragment;

public final class MovingTerminalInjector implements MembersInjector {
  public final MainComponent component;

  public final IncheonAirportInjector mainComponent;

  public final PlaceholderHolder movingFactory;

  public MovingTerminalInjector(MainComponent component,
                                IncheonAirportInjector mainComponent,
                                PlaceholderHolder movingFactory) {
    this.component = component;
    this.mainComponent = mainComponent;
    this.movingFactory = movingFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    MovingTerminalFragment frameworkInstance = ((MovingTerminalFragment)instance);
    // This map comes from the airport scope, so the fragment sees the 44-entry map, including the
    // other airport fragments, rather than the root activity map.
    InjectorMap injectorMap = this.mainComponent.activityInjectorMap();
    frameworkInstance.injectorMap = injectorMap;
    Context context = this.component.contextProvider.get();
    // Unlike the other injectors here, only the context is needed; no config or API service is
    // fetched.
    TerminalListViewModel viewModel = new TerminalListViewModel(context);
    frameworkInstance.viewModelFactory = new InstanceViewModelFactory<>(viewModel);
  }
}
