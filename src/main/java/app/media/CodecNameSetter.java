/*
 * Passes a codec name string to a platform track change event builder.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class CodecNameSetter {
    public static void setCodecName(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }
}
