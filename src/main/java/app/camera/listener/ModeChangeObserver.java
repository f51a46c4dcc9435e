/*
 * Reacts to a Rotation change by queuing an IndexedTask with index 2 on the UI thread. Unless the
 * activity's orientation is locked, it also stores an orientation code derived from the rotation's
 * ordinal.
 */
package app.camera.listener;

import androidx.lifecycle.Observer;

import dispatch.IndexedTask;
import app.feature.Rotation;
import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class ModeChangeObserver implements Observer {
    public final CameraActivity activity;

    public ModeChangeObserver(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object modeValue) {
        Rotation rotation = (Rotation) modeValue;

        try {
            this.activity.runOnUiThread(new IndexedTask(2, this.activity, rotation));
            if (!this.activity.orientationLocked) {
                // Map the rotation to an orientation code
                switch (rotation.ordinal()) {
                    case 0:
                        this.activity.orientation = 1;
                        break;

                    // The order of the labels does not affect matching: ordinal 0 gives 1, 2 gives
                    // 3 and 3 gives 8, while any other ordinal, such as 1, falls to default and
                    // gives 6.
                    default:
                        this.activity.orientation = 6;
                        break;

                    case 2:
                        this.activity.orientation = 3;
                        break;

                    case 3:
                        this.activity.orientation = 8;
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
