/*
 * Vibrates the camera activity with its vibratePattern; since the constructor sets skip to true,
 * run plays the pattern once (repeat -1) and posts ActivityRunnable 1 on the activity handler 630
 * ms later.
 */
package app.camera.listener;

import tasks.ActivityRunnable;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class VibrateTask implements Runnable {
    public final boolean skip;
    public final CameraActivity activity;

    public VibrateTask(CameraActivity activity) {
        this.activity = activity;
        this.skip = true;
    }

    @Override
    public void run() {
        if (!this.skip) {
            this.activity.vibrator.vibrate(this.activity.vibratePattern, 0);
        } else {
            this.activity.vibrator.vibrate(this.activity.vibratePattern, -1);
            this.activity.handler.postDelayed(
                new ActivityRunnable(this.activity, 1), 630L);
        }
    }
}
