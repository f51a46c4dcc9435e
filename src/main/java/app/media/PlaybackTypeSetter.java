/*
 * Sets the playback type on a PlaybackMetrics builder, passing the integer through unchanged.
 */
package app.media;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackTypeSetter {
    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }
}
