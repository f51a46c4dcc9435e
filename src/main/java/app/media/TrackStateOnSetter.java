/*
 * Sets a track change event builder's track state to 1, the on state.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class TrackStateOnSetter {
    public static void setTrackStateOn(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }
}
