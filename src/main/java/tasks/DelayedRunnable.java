package tasks;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Posted a second after a mode chosen by voice bound the camera again (AutoCaptureRunnable, kind 2):
 * the picture is taken once the camera is back.
 */
public final class DelayedRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public DelayedRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.captureFromButton();
    }
}
