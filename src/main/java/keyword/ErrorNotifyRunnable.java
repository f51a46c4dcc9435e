package keyword;

import wakeup.DetectionObserver;

// Reports either a requested stop or an unknown error to the detection listener.
public final class ErrorNotifyRunnable implements Runnable {
    public final KeywordDetector.DetectThread detector;

    public ErrorNotifyRunnable(KeywordDetector.DetectThread detector) {
        this.detector = detector;
    }

    @Override
    public final void run() {
        KeywordDetector.DetectThread thread = this.detector;
        if (thread.stopRequested) {
            thread.listener.onStop();
        } else {
            thread.listener.onError(DetectionObserver.ErrorCode.ERROR_UNKNOWN);
        }
    }
}
