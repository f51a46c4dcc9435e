/*
 * Injects an IncheonAirportMenuFragment with the injector map of the IncheonAirportInjector it was
 * given and a viewModelFactory wrapping a new IncheonAirportMenuViewModel. Only the context is
 * taken from the MainComponent; this view model's constructor takes no AppConfig or ApiService.
 */
package app.injection;

import app.injector.MembersInjector;
import android.content.Context;

import app.callbacks.PlaceholderHolder;
import airportmenu.IncheonAirportMenuViewModel;
import tuat.kr.sullivan.view.ui.incheon.airport.menu.IncheonAirportMenuFragment;
import app.feature.InstanceViewModelFactory;

public final class IncheonAirportMenuFragmentInjector implements MembersInjector {
  public final MainComponent component;

  public final IncheonAirportInjector helper;

  public final PlaceholderHolder presenterHolder;

  public IncheonAirportMenuFragmentInjector(MainComponent component, IncheonAirportInjector helper, PlaceholderHolder presenterHolder) {
    this.component = component;
    this.helper  = helper;
    this.presenterHolder  = presenterHolder;
  }

  @Override
  public final void injectMembers(Object o) {
    IncheonAirportMenuFragment instance = (IncheonAirportMenuFragment) o;
    // The map comes from the IncheonAirportInjector, not the MainComponent, so this fragment looks
    // injectors up in that object's map.
    instance.injectorMap = helper.activityInjectorMap();
    Context context = component.contextProvider.get();
    IncheonAirportMenuViewModel object = new IncheonAirportMenuViewModel(context);
    instance.viewModelFactory = new InstanceViewModelFactory<IncheonAirportMenuViewModel>(object);
  }
}
