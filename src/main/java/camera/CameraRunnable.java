package camera;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.processing.time.ProcessingTimeActivity;

/**
 * A step run on the UI thread of a screen, picked by mode. Mode 4 is the processing-time screen's
 * count: how many records are listed out of the total for the chosen type, e.g. "20 of 45".
 */
public final class CameraRunnable implements Runnable {

    public final ProcessingTimeActivity activity;

    public final int mode;

    public CameraRunnable(ProcessingTimeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 4:
                this.activity.binding.countText.setText(this.activity.getString(R.string.text_processing_time_count, this.activity.itemCount, this.activity.totalCount));
                break;
            default:
                break;
        }
    }
}
