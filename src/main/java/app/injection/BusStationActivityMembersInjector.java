/*
 * Fills a BusStationActivity with its injector map and a presenter, both drawn from the shared
 * MainComponent.
 */
package app.injection;

import app.callbacks.PlaceholderHolder;
import app.busstation.BusStationPresenter;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.bus.BusStationActivity;

public final class BusStationActivityMembersInjector implements MembersInjector<BusStationActivity> {

    public final MainComponent component;
    public final PlaceholderHolder helper;

    public BusStationActivityMembersInjector(MainComponent component,
                                         PlaceholderHolder helper) {
        this.component = component;
        this.helper = helper;
    }

    /**
     * inject dependency to the given instance
     *
     * @param instance to be dependency injected
     */
    @Override
    public void injectMembers(BusStationActivity instance) {
        // buildActivityMap builds a new map on each call, so every injected activity gets its own
        // map instance over the same shared providers.
        instance.injectorMap = component.buildActivityMap();
        // The presenter's arguments go in the order context, AppConfig, ApiService, each taken
        // from the component's providers.
        instance.presenter = new BusStationPresenter(
                        component.contextProvider.get(),
                        component.repositoryProvider.get(),
                        component.storeProvider.get());
    }
}
