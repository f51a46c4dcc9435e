/*
 * Observes a LiveData value by casting it to Boolean and unboxing it; a null value throws
 * NullPointerException on unboxing.
 */
package app.camera.listener;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class BooleanObserver implements Observer {
    public final CameraActivity activity;

    public BooleanObserver(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object booleanResult) {
        ((Boolean) booleanResult).booleanValue();
    }
}
