/*
 * Asks the running detection thread to stop, returning true if a thread exists and false if none
 * does. The first request sets stopRequested and interrupts the thread; later calls see the flag
 * and return true without interrupting again.
 */
package keyword;

import android.util.Log;

import java.util.concurrent.Callable;

public final class StopDetectTask implements Callable {
    public final KeywordDetector detector;

    public StopDetectTask(KeywordDetector detector) {
        this.detector = detector;
    }

    @Override
    public final Object call() {
        KeywordDetector detector = this.detector;
        Log.d("TycheKeywordDetector", "[executeStopDetect]", null);
        KeywordDetector.DetectThread thread = detector.detectThread;
        boolean stopped;
        if (thread != null) {
            String msg = "[run::requestStop] isStopping: " + thread.stopRequested;
            Log.d("TycheKeywordDetector", msg, null);
            // This is the flag the detection runnables check to report onStop instead of a result
            // or an error.
            boolean stopping = thread.stopRequested;
            stopped = true;
            if (!stopping) {
                thread.stopRequested = true;
                try {
                    // An interrupt wakes a thread blocked in a wait or sleep so it can see the
                    // flag; a failure here is only logged.
                    thread.interrupt();
                } catch (Throwable t) {
                    Log.d("TycheKeywordDetector", "[requestStop] exception on interrupt()", t);
                }
            }
        } else {
            stopped = false;
        }
        return stopped;
    }
}
