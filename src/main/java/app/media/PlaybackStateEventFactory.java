/*
 * Creates a fresh, empty platform playback state event builder on each call.
 */
package app.media;

import android.media.metrics.PlaybackStateEvent;

public final class PlaybackStateEventFactory {
    public static PlaybackStateEvent.Builder create() {
        return new PlaybackStateEvent.Builder();
    }
}
