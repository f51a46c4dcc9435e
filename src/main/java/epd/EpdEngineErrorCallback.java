/*
 * Stateless listener action that reports a native engine error to one EpdListener, through the
 * single shared INSTANCE.
 */
package epd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpdEngineErrorCallback extends Lambda implements Function1 {
    public static final EpdEngineErrorCallback INSTANCE = new EpdEngineErrorCallback();
    
    public EpdEngineErrorCallback() {
        super(1);
    }
    
    @Override
    public final Object invoke(Object it) {
        EpdListener listener = (EpdListener) it;
        // No exception object is attached to engine errors; null is passed.
        listener.onError(EpdListener.ErrorType.ERROR_EPD_ENGINE, (Exception) null);
        return Unit.INSTANCE;
    }
}
