/*
 * Stateless listener action that reports a speech timeout to one EpdListener through a shared
 * INSTANCE.
 */
package epd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpeechTimeoutCallback extends Lambda implements Function1 {
    public static final SpeechTimeoutCallback INSTANCE = new SpeechTimeoutCallback();
    
    public SpeechTimeoutCallback() {
        super(1);
    }
    
    @Override
    public final Object invoke(Object it) {
        EpdListener listener = (EpdListener) it;
        listener.onTimeout(EpdListener.TimeoutType.SPEECH_TIMEOUT);
        return Unit.INSTANCE;
    }
}
