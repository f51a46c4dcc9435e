/*
 * Sets the container MIME type string on a platform track change event builder.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class ContainerMimeTypeSetter {
    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }
}
