/*
 * Passes a stream source code to a platform playback metrics builder.
 */
package app.media;

import android.media.metrics.PlaybackMetrics;

public final class StreamSourceSetter {
    public static void setStreamSource(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }
}
