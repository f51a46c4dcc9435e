/*
 * Forwards an audio underrun count unchanged onto a platform playback metrics builder.
 */
package app.media;

import android.media.metrics.PlaybackMetrics;

public final class AudioUnderrunSetter {
    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }
}
