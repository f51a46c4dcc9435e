/*
 * Creates a new platform track change event builder for the given track type code.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventFactory {
    public static TrackChangeEvent.Builder create(int i) {
        return new TrackChangeEvent.Builder(i);
    }
}
