/*
 * Records a network transfer duration, in milliseconds, on a platform playback metrics builder.
 */
package app.media;

import android.media.metrics.PlaybackMetrics;

public final class NetworkDurationSetter {
    public static void setNetworkDuration(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }
}
