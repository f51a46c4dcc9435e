/*
 * Copies a video frame rate value onto a platform track change event builder.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class TrackFrameRateSetter {
    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }
}
