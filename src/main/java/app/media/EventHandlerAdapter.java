/*
 * Holds a helper that appends a number and then a text to a StringBuilder, and an event listener
 * over ActionTarget objects.
 */
package app.media;

import util.Event;
import util.Observer;

public final class EventHandlerAdapter implements Observer.Listener {
    /**
     * Returns the builder's whole content, not just the new part. For example, "t=" plus 5 and
     * "ms" gives "t=5ms".
     */
    public static String appendAll(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    @Override
    public void onEvent(Object obj, Event event) {
        ActionTarget callback = (ActionTarget) obj;
    }
}
