/*
 * Runs a caller-supplied stop action once a fixed delay passes with no restart. Each restart
 * cancels the pending Timer and schedules a fresh StopTask. When the task fires, it posts the
 * callback to the main looper through DispatchRunnable and then ends its own timer. stopCallback
 * must be set before the delay expires.
 */
package app.speech;

import android.content.Context;
import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public final class DelayedStopTimer {
    public final String tag;

    public StopCallback stopCallback;
    public final Context context;
    public Timer stopTimer;
    public final long delayMillis;
    public boolean running;

    public DelayedStopTimer(Context context, long delayMillis) {
        if (context == null) {
            throw new IllegalArgumentException("Context is null!!");
        } else if (delayMillis <= 0L) {
            throw new IllegalArgumentException("The delay in milliseconds must be > 0");
        } else {
            this.context = context;
            this.tag = "delayStopListening";
            this.delayMillis = delayMillis;
        }
    }

    public final void restartStopTimer() {
        // Does nothing unless running is true.
        if (!this.running) {
            return;
        }

        if (this.stopTimer != null) {
            this.stopTimer.cancel();
        }

        // The new Timer is assigned before the StopTask is built, so the task captures this timer
        // as its own.
        this.stopTimer = new Timer();
        this.stopTimer.schedule(new StopTask(), this.delayMillis);
    }

    public interface StopCallback {
        void doStopAction();
    }

    // One-shot task that hands the stop over to the main thread.
    public final class StopTask extends TimerTask {
        final DelayedStopTimer outer = DelayedStopTimer.this;
        /**
         * Captured when the task is constructed, so it is the timer that schedules this task.
         */
        final Timer timer = DelayedStopTimer.this.stopTimer;

        public void run() {
            StopCallback tempStopCallback = DelayedStopTimer.this.stopCallback;
            // Throws NullPointerException here, before anything is posted, if no callback has been
            // set.
            tempStopCallback.getClass();
            String tag = DelayedStopTimer.this.tag;
            Handler handler = new Handler(context.getMainLooper());
            handler.post(new DispatchRunnable(this, 0));
            this.cancel();
            // Cancelling the owning timer ends its background thread after this one-shot run.
            if (this.timer != null) {
                this.timer.cancel();
            }
        }
    }
}
