/*
 * Plays a continuous sine tone whose pitch follows frequency, streaming 16-bit mono PCM at 44100
 * Hz through an AudioTrack. Under startLock, start builds the track and sample array, writes one
 * buffer, starts playback and launches a worker (UiRunnable id 3); stop only sets stopRequested.
 * track and buffer are shared under trackLock. releaseTrack sets both to null, so createTrack has
 * to run again before fillBuffer.
 */
package app.feature;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class SinePlayer implements LifecycleObserver {

    public final int sampleRate = 44100;
    public final Object startLock = new Object();
    public boolean playing = false;
    public boolean stopRequested = false;
    public float frequency;
    public Thread worker;
    public Lifecycle lifecycle;
    public final Object trackLock = new Object();
    public AudioTrack track = null;
    public short[] buffer;

    public final void releaseTrack() {
        synchronized (trackLock) {
            if (track != null) {
                track.flush();
                track.stop();
                track.release();
                track = null;
                buffer = null;
            }
        }
    }

    public final void fillBuffer() {
        // atan(1) is pi/4, so this is 2 pi.
        double twoPi = Math.atan(1.0) * 8.0d;
        // Pitch in Hz is frequency*5+200. For example, 40 gives 400 Hz and 0 gives 200 Hz.
        double frequency = (this.frequency * 5.0f) + 200.0f;
        double angle = 0.0d;
        int index = 0;
        while (index < buffer.length) {
            // Amplitude 10000 of the 32767 short maximum is roughly 30% of full scale.
            buffer[index] = (short) (Math.sin(angle) * 10000.0d);
            // The phase step is 2 pi f / 44100 per sample, about 0.057 radians at 400 Hz. Angle
            // starts at 0 on each call, so every buffer begins at phase zero.
            angle += (twoPi * frequency) / sampleRate;
            index++;
        }
        synchronized (trackLock) {
            if (track != null) {
                track.write(buffer, 0, buffer.length);
            }
        }
    }

    public final void createTrack() {
        synchronized (trackLock) {
            // releaseTrack takes trackLock again. Java monitors are reentrant, so the nested lock
            // does not block.
            if (track != null) releaseTrack();
            // The smallest size the device accepts for this format, used for both the track and
            // the sample array.
            int bufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            float minVolume = AudioTrack.getMinVolume();
            float maxVolume = AudioTrack.getMaxVolume();
            track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
            buffer = new short[bufferSize];
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        try {
            stop();
            releaseTrack();
            if (worker != null) {
                worker.interrupt();
                // join waits for the worker to end. An InterruptedException here is swallowed by
                // the catch, which still drops the reference.
                worker.join();
                worker = null;
            }
        } catch (Exception e) {
            e.toString();
            worker = null;
        }
    }

    public final void start() {
        synchronized (startLock) {
            if (playing) return;
            playing = true;
            stopRequested = false;
            createTrack();
            fillBuffer();
            // Samples are queued before play, so playback starts with data already written.
            playTrack();
            worker = new Thread(new ui.compat.UiRunnable(this, 3));
            worker.setName("r");
            worker.setPriority(Thread.MIN_PRIORITY);
            worker.start();
        }
    }

    public final void playTrack() {
        synchronized (trackLock) {
            if (track != null) track.play();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void stop() {
        synchronized (startLock) {
            stopRequested = true;
        }
    }
}
