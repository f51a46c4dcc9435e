/*
 * Copies a bitrate value onto a platform track change event builder.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class BitrateSetter {
    public static void setBitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }
}
