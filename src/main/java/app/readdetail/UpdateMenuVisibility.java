/*
 * Shows the content text view in line mode and the line list otherwise. It then pauses playback
 * with false passed to pause and asks the activity to rebuild its options menu for the new mode.
 */
package app.readdetail;

import android.view.View;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class UpdateMenuVisibility implements Runnable {
    public final ReadDetailActivity activity;

    public UpdateMenuVisibility(ReadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int NO_ERROR_CODE = ReadDetailActivity.NO_ERROR_CODE;
        ReadDetailActivity activity = this.activity;

        try {
            activity.binding.contentText.setVisibility(activity.lineMode ? View.VISIBLE : View.GONE);
            activity.binding.lineList.setVisibility(activity.lineMode ? View.GONE : View.VISIBLE);
            activity.pause(false);
            activity.invalidateOptionsMenu();
        } catch (Exception e) {
            e.toString();
        }
    }
}
