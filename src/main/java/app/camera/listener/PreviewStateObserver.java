package app.camera.listener;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class PreviewStateObserver implements Observer {
    public final CameraActivity activity;

    public PreviewStateObserver(CameraActivity activity) {
        this.activity = activity;
    }

    /**
     * Copies each observed Boolean into activity.cameraReady.
     */
    @Override
    public void onChanged(Object value) {
        this.activity.cameraReady = (Boolean) value;
    }
}
