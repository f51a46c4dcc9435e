package results;

import android.text.TextUtils;

import app.callbacks.ResultTextUpdater;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * A runnable that the shrinker merged for several results; kind tells which. Kind 4 is a frame of
 * the find-object mode (DetectionResultListener, target the ObjectDetectorTask): the overlay is
 * drawn again, and the objects found, when there are any, are shown and read out.
 */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String text;

    public ResultRunnable(int kind, Object target, String text) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public void run() {
        if (kind == 4) {
            MainActivity activity = ((MainActivity.ObjectDetectorTask) target).activity;
            activity.binding.graphicOverlay.invalidate();
            if (!TextUtils.isEmpty(text)) {
                new ResultTextUpdater(activity, text, false).run();
            }
        }
    }
}
