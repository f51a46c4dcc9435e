/*
 * Listener action that reports the end of speech to one EpdListener, reading the position from a
 * shared holder.
 */
package epd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SpeechEndCallback extends Lambda implements Function1 {
    public final Ref.LongRef endPosition;
    
    public SpeechEndCallback(final Ref.LongRef endPosition) {
        super(1);
        this.endPosition = endPosition;
    }
    
    @Override
    public final Object invoke(Object it) {
        EpdListener listener = (EpdListener) it;
        // The value is read at call time, so it reflects any update made to the holder before the
        // action runs.
        listener.onSpeechEnd(this.endPosition.element);
        return Unit.INSTANCE;
    }
}
