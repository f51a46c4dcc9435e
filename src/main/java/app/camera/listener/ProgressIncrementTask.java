/*
 * Raises the zoom bar's progress by a fixed step of 5. It first enables the zoom-out button and
 * sets progressActive, the flag ZoomSeekBarListener checks before accepting a change not made by
 * the user.
 */
package app.camera.listener;

import android.widget.ProgressBar;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class ProgressIncrementTask implements Runnable {
    public final int progress;
    public final CameraActivity activity;

    public ProgressIncrementTask(CameraActivity activity) {
        this.activity = activity;
        this.progress = 5;
    }

    @Override
    public void run() {
        if (!this.activity.binding.zoomOutButton.isEnabled()) {
            this.activity.binding.zoomOutButton.setEnabled(true);
        }
        this.activity.progressActive = true;
        ProgressBar progressBar = this.activity.binding.zoomBar;
        progressBar.setProgress(progressBar.getProgress() + this.progress);
    }
}
