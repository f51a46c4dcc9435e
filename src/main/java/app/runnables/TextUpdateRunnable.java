package app.runnables;

import android.text.TextUtils;

import app.callbacks.ResultTextUpdater;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Runs on the UI thread after an explore frame (kind 2, ClassificationResultListener): the names
 * of what the classifier saw are shown and read out; a frame with nothing named changes nothing.
 */
public final class TextUpdateRunnable implements Runnable {
    public final int kind;
    public final MainActivity.ImageClassifierTask owner;
    public final String text;

    public TextUpdateRunnable(int kind, MainActivity.ImageClassifierTask owner, String text) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        if (kind == 2 && !TextUtils.isEmpty(text)) {
            new ResultTextUpdater(owner.activity, text, false).run();
            owner.activity.logEvent(2, "EXPLORE");
        }
    }
}
