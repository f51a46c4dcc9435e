/*
 * Enables the zoom-in button, sets progressActive, then queues a ProgressDecrementTask that lowers
 * the zoom bar by 5; runOnUiThread runs it at once when already on the UI thread.
 */
package app.camera.listener;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class ShowProgressTask implements Runnable {
    public final int increment;
    public final CameraActivity activity;

    public ShowProgressTask(CameraActivity activity) {
        this.activity = activity;
        this.increment = 5;
    }

    @Override
    public void run() {
        if (!this.activity.binding.zoomInButton.isEnabled()) {
            this.activity.binding.zoomInButton.setEnabled(true);
        }
        this.activity.progressActive = true;
        this.activity.runOnUiThread(new ProgressDecrementTask(this.activity, this.increment));
    }
}
