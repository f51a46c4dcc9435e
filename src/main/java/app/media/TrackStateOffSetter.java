/*
 * Sets a track change event builder's track state to 0, the off state.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class TrackStateOffSetter {
    public static void setTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }
}
