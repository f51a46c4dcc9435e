/*
 * Creates a new, empty android.media.metrics NetworkEvent.Builder on each call.
 */
package app.media;

import android.media.metrics.NetworkEvent;

public final class NetworkEventBuilders {
    public static NetworkEvent.Builder newBuilder() {
        return new NetworkEvent.Builder();
    }
}
