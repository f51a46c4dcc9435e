/*
 * Sets the sample MIME type string on a platform track change event builder.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class SampleMimeTypeSetter {
    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }
}
