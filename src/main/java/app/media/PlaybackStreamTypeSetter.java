/*
 * Sets the stream type on a PlaybackMetrics builder, passing the integer through unchanged.
 */
package app.media;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackStreamTypeSetter {
    public static void applyStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }
}
