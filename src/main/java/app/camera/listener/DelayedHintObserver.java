/*
 * When the observed Boolean is true, schedules a HintTask with argument 1 on the capture button to
 * run one second later; false schedules nothing.
 */
package app.camera.listener;

import androidx.lifecycle.Observer;

import hint.HintTask;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class DelayedHintObserver implements Observer {
    public final CameraActivity activity;

    public DelayedHintObserver(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        boolean shouldShowHint = (Boolean) value;
        if (shouldShowHint) {
            this.activity.binding.captureButton.postDelayed(new HintTask(this.activity, 1), 1000L);
        }
    }
}
