/*
 * Stateless listener action that calls onStart on one EpdListener, reused through the single
 * shared INSTANCE.
 */
package epd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartCallback extends Lambda implements Function1 {
    public static final StartCallback INSTANCE = new StartCallback();
    
    public StartCallback() {
        super(1);
    }
    
    @Override
    public final Object invoke(Object it) {
        EpdListener listener = (EpdListener) it;
        listener.onStart();
        return Unit.INSTANCE;
    }
}
