/*
 * Receives each client event and converts it with Objects.toString, which accepts null. No other
 * action follows.
 */
package auth;

import java.util.Objects;

import client.ClientEvents;

public final class ObjectLogListener implements ClientEvents.Listener {
    @Override
    public final void onEvent(ClientEvents.Event event) {
        Objects.toString(event);
    }
}
