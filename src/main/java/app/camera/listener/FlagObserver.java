/*
 * Copies each observed Boolean into the camera activity's handsFree field; no other action is
 * taken on change.
 */
package app.camera.listener;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class FlagObserver implements Observer {
    public final CameraActivity activity;

    public FlagObserver(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Boolean flagValue = (Boolean) value;
        this.activity.handsFree = flagValue;
    }
}
