/*
 * Produces members injectors for IncheonAirportTerminalOneFragment that carry the MainComponent
 * and one IncheonAirportInjector. The fragment's map comes from the IncheonAirportInjector, and
 * its view model's context comes from the MainComponent.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.incheon.airport.terminal1.IncheonAirportTerminalOneFragment;

public final class IncheonAirportTerminalOneFragmentInjectorFactory implements MembersInjector.SubcomponentBuilder<IncheonAirportTerminalOneFragment> {
    public final MainComponent component;
    /**
     * Supplies activityInjectorMap to every injector created here. The same object is handed to
     * each of them by reference.
     */
    public final IncheonAirportInjector module;

    public IncheonAirportTerminalOneFragmentInjectorFactory(MainComponent component, IncheonAirportInjector module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public MembersInjector create(IncheonAirportTerminalOneFragment instance) {
        // The instance argument is ignored. Every call creates a new PlaceholderHolder for the
        // injector.
        return new IncheonAirportTerminalOneFragmentMembersInjector(component, module, new PlaceholderHolder());
    }
}
