package app.dispatch3;

import android.text.TextUtils;

import app.callbacks.ResultTextUpdater;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Runs on the UI thread after a chair frame (kind 3, ChairDetectionResultListener): whether the
 * chair found is empty or taken is shown and read out; a frame without a chair changes nothing.
 */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final MainActivity.ChairDetector detector;
    public final String text;

    public ResultRunnable(int kind, MainActivity.ChairDetector detector, String text) {
        this.kind = kind;
        this.detector = detector;
        this.text = text;
    }

    @Override
    public void run() {
        if (kind == 3 && !TextUtils.isEmpty(text)) {
            new ResultTextUpdater(detector.activity, text, false).run();
            detector.activity.logEvent(2, "CHAIR");
        }
    }
}
