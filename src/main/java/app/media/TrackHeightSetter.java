/*
 * Sets the video height on a TrackChangeEvent builder, passing the integer through unchanged.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class TrackHeightSetter {
    public static void applyHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }
}
