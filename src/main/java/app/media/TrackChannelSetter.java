/*
 * Sets the audio channel count on a TrackChangeEvent builder, passing the integer through
 * unchanged.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class TrackChannelSetter {
    public static void applyChannelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }
}
