package app.runnables;

import android.text.TextUtils;

import app.callbacks.ResultTextUpdater;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Runs on the UI thread after a money frame (kind 1, ObjectDetectionResultListener): the notes
 * found, with their places, are shown and read out; a frame with nothing found changes nothing.
 */
public final class DetectionTextRunnable implements Runnable {
    public final int kind;
    public final MainActivity.MoneyAnalyzer owner;
    public final String text;

    public DetectionTextRunnable(int kind, MainActivity.MoneyAnalyzer owner, String text) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        if (kind == 1 && !TextUtils.isEmpty(text)) {
            new ResultTextUpdater(owner.activity, text, false).run();
            owner.activity.logEvent(2, "MONEY");
        }
    }
}
