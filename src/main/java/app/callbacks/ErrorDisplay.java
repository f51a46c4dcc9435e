package app.callbacks;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Kind 1: the explore mode with nothing chosen to look for says what to do first.
 */
public final class ErrorDisplay implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ErrorDisplay(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.showMessage(R.string.text_detect_type_explore_content);
    }
}
