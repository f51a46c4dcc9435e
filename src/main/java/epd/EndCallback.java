/*
 * Stateless listener action that tells one EpdListener the detection session has ended, through
 * one shared INSTANCE.
 */
package epd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EndCallback extends Lambda implements Function1 {
    public static final EndCallback INSTANCE = new EndCallback();
    
    public EndCallback() {
        super(1);
    }
    
    @Override
    public final Object invoke(Object it) {
        EpdListener listener = (EpdListener) it;
        listener.onEnd();
        return Unit.INSTANCE;
    }
}
