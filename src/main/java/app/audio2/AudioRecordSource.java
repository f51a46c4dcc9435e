/*
 * Wraps an Android AudioRecord behind the AudioSource open, read and close calls. open builds a
 * recorder from the five constructor values and starts it. read pulls bytes from that recorder
 * while it is recording, and close stops and releases it. The audioRecord field is the only
 * mutable state: it holds a recorder only between a successful open and the next close, and
 * subclasses read it directly.
 */
package app.audio2;

import android.media.AudioRecord;

import hk.Logger2;
import c7.LoggerHolder;
import xk.AudioSource;

public class AudioRecordSource implements AudioSource {
    public final int audioSource;
    public final int sampleRate;
    public final int channelConfig;
    public final int audioFormat;
    public final int bufferSize;

    /**
     * Assigned only after the recorder both initialized and started, so a non-null value means
     * open succeeded and close has not run since.
     */
    public AudioRecord audioRecord;

    public AudioRecordSource(int audioSource, int sampleRate, int channelConfig, int audioFormat, int bufferSize) {
        this.audioSource = audioSource;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;
        this.bufferSize = bufferSize;
    }

    @Override
    public boolean open() {
        try {
            Logger2 logger = LoggerHolder.logger;
            if (logger != null) {
                logger.d("AudioRecordSource", "[open]", null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            throw e;
        }
        // A second open without a close returns false and leaves the existing recorder untouched.
        if (audioRecord != null) {
            return false;
        }

        AudioRecord r =
                new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
        // A failed construction shows up as a state, not an exception, so the half-built recorder
        // is released before returning false.
        if (r.getState() == AudioRecord.STATE_UNINITIALIZED) {
            r.release();
            return false;
        }
        // If starting throws, the recorder is released and the field stays null, so a later open
        // can try again.
        try {
            r.startRecording();
        } catch (Throwable ignored) {
            r.release();
            return false;
        }
        audioRecord = r;
        return true;
    }

    @Override
    public void close() {
        try {
            Logger2 logger = LoggerHolder.logger;
            if (logger != null) {
                logger.d("AudioRecordSource", "[close]", null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            throw e;
        }
        AudioRecord r = audioRecord;
        if (r != null) {
            // stop is called only while the recorder is recording, but release runs in either
            // case.
            if (r.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                r.stop();
            }
            r.release();
        }
        audioRecord = null;
    }

    @Override
    public int read(byte[] outArr) {
        AudioRecord record = audioRecord;
        // -1 means there is no open, recording recorder, which keeps this case apart from the
        // recorder's own read result.
        if (record == null || record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            return -1;
        }
        // Reads at most 2048 bytes into outArr starting at index 0. The result is AudioRecord's
        // byte count or its negative error code.
        return record.read(outArr, 0, 2048);
    }
}
