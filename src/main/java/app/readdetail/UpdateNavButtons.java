/*
 * Enables the pause, stop and play buttons from the activity's playState. Each button is disabled
 * only while playState equals its own value (2, 3 and 1 in that order), and any other value
 * enables all three.
 */
package app.readdetail;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class UpdateNavButtons implements Runnable {
    public final ReadDetailActivity activity;

    public UpdateNavButtons(ReadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ReadDetailActivity activity = this.activity;
        activity.binding.pauseButton.setEnabled(activity.playState != 2);
        activity.binding.stopButton.setEnabled(activity.playState != 3);
        activity.binding.playButton.setEnabled(activity.playState != 1);
    }
}
