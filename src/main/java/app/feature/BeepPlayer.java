/*
 * Plays a short beep over and over on a background thread until asked to stop, driven by lifecycle
 * events. start launches RunnableTask id 0, whose loop reads and clears stopRequested and running
 * under lock. stop only raises the flag, so isRunning stays true until the loop actually exits.
 * destroy requests a stop, releases the tone generator, then interrupts and joins the worker.
 */
package app.feature;

import android.media.AudioManager;
import android.media.ToneGenerator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class BeepPlayer implements LifecycleObserver {

    /**
     * Pause in milliseconds between beeps, read by the worker loop on every cycle.
     */
    public int intervalMs;
    public Lifecycle lifecycle;
    public final ToneGenerator toneGenerator;
    /**
     * Guarded by lock together with running; the worker loop clears both when it honours a stop.
     */
    public boolean stopRequested = false;
    public boolean running = false;
    public final Object lock = new Object();
    public Thread worker;

    public BeepPlayer() {
        // Volume 100 is the top of ToneGenerator's 0 to 100 scale.
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
    }

    public final boolean isRunning() {
        synchronized (lock) {
            return running;
        }
    }

    public final void start() {
        synchronized (lock) {
            // running is cleared only by the worker, so a start right after stop is ignored until
            // the old loop has exited.
            if (running) return;
            stopRequested = false;
            running = true;
            // taskId 0 selects the beep loop in RunnableTask.
            worker = new Thread(new RunnableTask(this, 0));
            worker.setName("t");
            worker.setPriority(Thread.MIN_PRIORITY);
            worker.start();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        stop();
        ToneGenerator generator = toneGenerator;
        if (generator != null) {
            generator.release();
        }
        Thread worker = this.worker;
        if (worker != null) {
            // The interrupt wakes the worker from its sleep, so join does not wait out a whole
            // interval.
            worker.interrupt();
            try {
                this.worker.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.worker = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void stop() {
        synchronized (lock) {
            // The worker sees this only after its current sleep ends.
            stopRequested = true;
        }
    }
}
