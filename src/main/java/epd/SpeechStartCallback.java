/*
 * Listener action that reports the start of speech, carrying the byte position fixed when the
 * action is created.
 */
package epd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpeechStartCallback extends Lambda implements Function1 {
    public final long startPosition;
    
    public SpeechStartCallback(final long startPosition) {
        super(1);
        this.startPosition = startPosition;
    }
    
    @Override
    public final Object invoke(Object obj) {
        EpdListener listener = (EpdListener) obj;
        listener.onSpeechStart(this.startPosition);
        return Unit.INSTANCE;
    }
}
