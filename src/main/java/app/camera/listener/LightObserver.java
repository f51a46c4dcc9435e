/*
 * Copies each observed Boolean into the camera activity's lightDetected field, with no other side
 * effect on change.
 */
package app.camera.listener;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class LightObserver implements Observer {
    public final CameraActivity activity;

    public LightObserver(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Boolean isLightAvailable = (Boolean) value;
        this.activity.lightDetected = isLightAvailable;
    }
}
