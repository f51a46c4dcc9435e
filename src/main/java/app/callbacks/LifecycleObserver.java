/*
 * Reacts to camera state changes. It reinitialises the camera provider only when the state type
 * and the lifecycle state read from activity.d_4.c both match; other changes are ignored.
 */
package app.callbacks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import java.util.Objects;

import app.camera.CameraState;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class LifecycleObserver implements Observer {

    public final MainActivity activity;

    /**
     * Camera-state observer: restarts the camera when the state type is 5 while the
     * activity is resumed.
     */
    public LifecycleObserver(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        var isShown = (CameraState) o;
        int a = MainActivity.DEFAULT_FLAGS;
        try {

            Objects.toString(isShown);
            // The lifecycle state is read at each change, so a type-5 state that arrives while the
            // activity is not resumed is dropped and does not restart the camera later.
            Lifecycle.State lf = activity.d_4.c;

            Objects.toString(lf);

            // A null state passes Objects.toString but throws at getType, and the catch absorbs
            // it.
            if(isShown.getType() == 5 && lf == Lifecycle.State.RESUMED){
                activity.initCameraProvider();
            }
        } catch (Exception e){
            e.getMessage();
        }
    }
}
