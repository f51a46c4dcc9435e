package task;

import android.view.View;

import tuat.kr.sullivan.view.ui.processing.time.ProcessingTimeActivity;

/**
 * A step run on the UI thread of a screen, picked by mode. Mode 2 runs once the processing-time
 * screen has listed its first records: their count, hidden while nothing is listed, is shown.
 */
public final class ActivityTask implements Runnable {

    public final ProcessingTimeActivity activity;

    public final int mode;

    public ActivityTask(ProcessingTimeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 2:
                this.activity.binding.countText.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
