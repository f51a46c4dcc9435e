/*
 * Sets the media duration, in milliseconds, on a PlaybackMetrics builder, passing the value
 * through unchanged.
 */
package app.media;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackDurationSetter {
    public static void applyDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setMediaDurationMillis(j);
    }
}
