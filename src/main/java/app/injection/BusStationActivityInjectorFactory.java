/*
 * Hands out members injectors for BusStationActivity. Each one shares the MainComponent passed in,
 * so every injector draws from that component's same provider objects.
 */
package app.injection;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.bus.BusStationActivity;

public final class BusStationActivityInjectorFactory implements MembersInjector.SubcomponentBuilder<BusStationActivity> {
    /**
     * The root component, passed unchanged to every injector that create builds.
     */
    public final MainComponent component;

    public BusStationActivityInjectorFactory(MainComponent component) {
        this.component = component;
    }

    @Override
    public MembersInjector create(BusStationActivity instance) {
        // The instance argument is ignored. Every call creates a new PlaceholderHolder.
        return new BusStationActivityMembersInjector(component, new PlaceholderHolder());
    }
}
