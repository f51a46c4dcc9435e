/*
 * Stateless listener action that calls onEnd on one EpdListener; it behaves the same as
 * EndCallback.
 */
package epd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EndNotifier extends Lambda implements Function1 {
    public static final EndNotifier INSTANCE = new EndNotifier();
    
    public EndNotifier() {
        super(1);
    }
    
    @Override
    public final Object invoke(Object it) {
        EpdListener epdListener = (EpdListener) it;
        epdListener.onEnd();
        return Unit.INSTANCE;
    }
}
