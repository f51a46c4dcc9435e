/*
 * Zero-argument function that makes a new DisplayTimerFactory on each invocation, used as the
 * supplier for DisplayTimer's lazy factory.
 */
package display.timer;

import functions.Function0;
import internal.Lambda;

public final class FactorySupplier extends Lambda implements Function0<DisplayTimerFactory> {
    public static final FactorySupplier INSTANCE = new FactorySupplier();

    public FactorySupplier() {
        super(0);
    }

    @Override
    public final DisplayTimerFactory invoke() {
        return new DisplayTimerFactory();
    }
}
