/*
 * Copies a width value onto a platform track change event builder.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class WidthSetter {
    public static void setWidth(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }
}
