/*
 * Passes a count of network bytes read to a platform playback metrics builder.
 */
package app.media;

import android.media.metrics.PlaybackMetrics;

public final class NetworkBytesSetter {
    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }
}
