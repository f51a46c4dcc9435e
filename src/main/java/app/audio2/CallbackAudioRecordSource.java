/*
 * On API 29 and above, extends the recorder source so it listens for recording-configuration
 * changes and stops delivering audio while the system reports this client as silenced. open
 * registers a RecordingCallback on an executor after the base recorder starts, and the callback
 * writes the silenced flag. read checks that flag before reading, and close unregisters the
 * callback before the base class releases the recorder. The callback and the executor come from
 * Lazy holders built from small factory objects.
 */
package app.audio2;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.os.Build;

import java.util.concurrent.ExecutorService;

import ap.LazyKt;
import lo.Function0;
import mo.Lambda;
import app.rx.Lazy;

public final class CallbackAudioRecordSource extends AudioRecordSource {

    public final Lazy callback;

    public final Lazy executor;

    /**
     * volatile because the callback's executor thread writes it while whichever thread calls read
     * reads it.
     */
    public volatile boolean silenced;

    public CallbackAudioRecordSource(int audioSource, int sampleRate,
                                     int channelConfig, int audioFormat, int bufferSize) {
        super(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
        // The recording callback only exists on API 29 and above
        final class CallbackFactory extends Lambda implements Function0 {
            CallbackFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Yields null below API 29; open and close skip registration whenever the value is
                // null.
                if (Build.VERSION.SDK_INT >= 29) {
                    return new RecordingCallback(CallbackAudioRecordSource.this);
                } else {
                    return null;
                }
            }
        }
        callback = LazyKt.d(new CallbackFactory());
        executor = LazyKt.d(ExecutorFactory.INSTANCE);
    }

    @Override
    public final boolean open() {
        boolean openResult = super.open();
        if (!openResult) {
            return false;
        }
        // Each successful open starts unsilenced, whatever an earlier session reported.
        silenced = false;
        AudioRecord audioRecord = this.audioRecord;

        if (audioRecord != null && Build.VERSION.SDK_INT >= 29) {
            AudioManager.AudioRecordingCallback recordingCb = (AudioManager.AudioRecordingCallback) callback.getValue();
            if (recordingCb != null) {
                audioRecord.registerAudioRecordingCallback((ExecutorService) executor.getValue(), recordingCb);
            }
        }

        return true;
    }

    @Override
    public final void close() {
        // Unregistering must come before super.close, which releases the recorder and clears the
        // field this reference was taken from.
        AudioRecord audioRecord = this.audioRecord;
        if (audioRecord != null && Build.VERSION.SDK_INT >= 29) {
            AudioManager.AudioRecordingCallback recordingCb = (AudioManager.AudioRecordingCallback) callback.getValue();
            if (recordingCb != null) {
                audioRecord.unregisterAudioRecordingCallback(recordingCb);
            }
        }
        super.close();
        silenced = false;
    }

    @Override
    public final int read(byte[] outArr) {
        if (silenced) {
            // -2 means silenced and no bytes are read, which keeps it distinct from the base
            // class's -1 for no active recorder.
            return -2;
        } else {
            return super.read(outArr);
        }
    }
}
