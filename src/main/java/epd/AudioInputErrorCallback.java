/*
 * Stateless listener action that reports an audio-input error to one EpdListener; the single
 * shared INSTANCE is reused for every call.
 */
package epd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AudioInputErrorCallback extends Lambda implements Function1 {
    public static final AudioInputErrorCallback INSTANCE = new AudioInputErrorCallback();
    
    public AudioInputErrorCallback() {
        super(1);
    }
    
    @Override
    public final Object invoke(Object it) {
        EpdListener listener = (EpdListener) it;
        // This error type carries no exception object, so null is passed.
        listener.onError(EpdListener.ErrorType.ERROR_AUDIO_INPUT, (Exception) null);
        return Unit.INSTANCE;
    }
}
