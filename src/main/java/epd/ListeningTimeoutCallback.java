/*
 * Stateless listener action that reports a listening timeout to one EpdListener, using one shared
 * INSTANCE.
 */
package epd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListeningTimeoutCallback extends Lambda implements Function1 {
    public static final ListeningTimeoutCallback INSTANCE = new ListeningTimeoutCallback();
    
    public ListeningTimeoutCallback() {
        super(1);
    }
    
    @Override
    public final Object invoke(Object it) {
        EpdListener listener = (EpdListener) it;
        listener.onTimeout(EpdListener.TimeoutType.LISTENING_TIMEOUT);
        return Unit.INSTANCE;
    }
}
