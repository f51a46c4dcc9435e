/*
 * Applies a flash-availability Boolean to the camera activity: stores it in flashEnabled, calls
 * refreshFlash, then queues a FlashTask on the UI thread, so both follow-ups run after the field
 * already holds the new value.
 */
package app.camera.listener;

import androidx.lifecycle.Observer;

import flash.FlashTask;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class CameraStateObserver implements Observer {
    public final CameraActivity activity;

    public CameraStateObserver(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Boolean flashAvailable = (Boolean) value;
        this.activity.flashEnabled = flashAvailable;
        this.activity.refreshFlash();
        this.activity.runOnUiThread(new FlashTask(this.activity));
    }
}
