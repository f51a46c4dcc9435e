/*
 * Listener action that forwards one captured exception to an EpdListener as ERROR_EXCEPTION; each
 * instance carries its own exception.
 */
package epd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExceptionErrorCallback extends Lambda implements Function1 {
    public final Exception exception;
    
    public ExceptionErrorCallback(final Exception exception) {
        super(1);
        this.exception = exception;
    }
    
    @Override
    public final Object invoke(Object imp) {
        EpdListener listener = (EpdListener) imp;
        listener.onError(EpdListener.ErrorType.ERROR_EXCEPTION, this.exception);
        return Unit.INSTANCE;
    }
}
