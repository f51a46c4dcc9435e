/*
 * Passes a dropped video frame count to a platform playback metrics builder.
 */
package app.media;

import android.media.metrics.PlaybackMetrics;

public final class VideoDroppedSetter {
    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }
}
