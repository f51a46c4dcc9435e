/*
 * Each get call hands out a new lambda factory. Its create throws NullPointerException on a null
 * activity, then returns a new HomeAppliancesActivityInjector over the root component with its own
 * fresh PlaceholderHolder, so no two activities share one.
 */
package app.injection;

import app.callbacks.PlaceholderHolder;
import app.inject.Provider;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.home.appliances.HomeAppliancesActivity;

/**
 * Supplies the appliance list's injector factory, a new one on each call.
 */
public final class HomeAppliancesProvider implements Provider<Object> {
    public final MainComponent component;

    public HomeAppliancesProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return (MembersInjector.SubcomponentBuilder<HomeAppliancesActivity>) instance -> {
            instance.getClass();
            return new HomeAppliancesActivityInjector(component.self, new PlaceholderHolder());
        };
    }
}
