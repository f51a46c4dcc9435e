/*
 * Lowers the zoom bar's progress by the given step; ProgressBar clamps the result, so stepping
 * below the minimum leaves it at the minimum.
 */
package app.camera.listener;

import android.widget.ProgressBar;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class ProgressDecrementTask implements Runnable {
    public final CameraActivity activity;
    public final int increment;

    public ProgressDecrementTask(CameraActivity activity, int increment) {
        this.activity = activity;
        this.increment = increment;
    }

    @Override
    public void run() {
        ProgressBar progressBar = this.activity.binding.zoomBar;
        progressBar.setProgress(progressBar.getProgress() - this.increment);
    }
}
