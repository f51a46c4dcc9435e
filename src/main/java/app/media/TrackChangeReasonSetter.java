/*
 * Sets the reason code for a track change on a platform event builder.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeReasonSetter {
    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }
}
