/*
 * Produces recorder sources for one fixed audio source id, picking the callback-aware variant on
 * API 29 and above, and describes their audio format.
 */
package app.audio2;

import android.os.Build;

import oh.AudioFormatInfo;
import xk.AudioSourceFactory;

public final class DefaultAudioSourceFactory implements AudioSourceFactory {

    public final int audioSource;

    public DefaultAudioSourceFactory(int audioSource) {
        this.audioSource = audioSource;
    }

    @Override
    public final AudioRecordSource createSource() {
        AudioRecordSource audioRecordSource;
        // Both branches pass the same rate, channel, format and buffer values, so silence tracking
        // is the only difference.
        if (Build.VERSION.SDK_INT >= 29) {
            audioRecordSource =
                    new CallbackAudioRecordSource(audioSource, 16000, 16, 2, 320000);
        } else {
            audioRecordSource = new AudioRecordSource(audioSource, 16000, 16, 2, 320000);
        }
        return audioRecordSource;
    }

    @Override
    public final AudioFormatInfo createFormat() {
        return new AudioFormatInfo(16000, 16, 1);
    }
}
