/*
 * Runs one of two deferred actions, chosen by kind, on a target object. Kind 0 tells an HLS
 * wrapper callback that preparation is done. Any other kind asks an end-point detector's
 * recognizer thread to stop by setting its stopped flag and interrupting it.
 */
package player.hls.sample;

import android.util.Log;

import epd.EpdDetector;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    /**
     * The target's runtime type must match what run casts it to for the given kind, or run throws
     * ClassCastException.
     */
    public DispatchRunnable(Object activityInterface, int kind) {
 this.kind = kind;
  this.target = activityInterface;
 }

 @Override
 public void run() {
        switch (this.kind) {
            case 0:
                ((HlsSampleStreamWrapper.WrapperCallback) this.target).onPrepared();
                return;
            default:
                EpdDetector epdDetector = (EpdDetector) this.target;
                Log.d("TycheEndPointDetector", "[executeStop]", null);
                EpdDetector.RecognizerThread recognizerThread = epdDetector.recognizerThread;
                // The stopped flag makes repeat stop requests do nothing, and a missing thread is
                // ignored.
                if (recognizerThread != null && !recognizerThread.stopped) {
                    recognizerThread.stopped = true;
                    try {
                        recognizerThread.interrupt();
                        return;
                    } catch (Throwable th) {
                        // A failure from interrupt is only logged, so the flag stays set even when
                        // the interrupt did not happen.
                        Log.d("RecognizerThread", "[requestStop] exception on interrupt()", th);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
