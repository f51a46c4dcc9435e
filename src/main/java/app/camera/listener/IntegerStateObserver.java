/*
 * Copies each observed Integer into the camera activity's zoomLevel field, replacing the previous
 * value with no further action.
 */
package app.camera.listener;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class IntegerStateObserver implements Observer {
    public final CameraActivity activity;

    public IntegerStateObserver(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Integer zoomState = (Integer) value;
        this.activity.zoomLevel = zoomState;
    }
}
