/*
 * Passes a count of played video frames to a platform playback metrics builder.
 */
package app.media;

import android.media.metrics.PlaybackMetrics;

public final class VideoFramesPlayedSetter {
    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }
}
