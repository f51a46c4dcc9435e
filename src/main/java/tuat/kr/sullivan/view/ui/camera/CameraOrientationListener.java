/*
 * Turns orientation sensor readings, taken at UI rate, into a camera rotation stored in the camera
 * activity's view model. Readings are skipped when unknown or while the activity's
 * orientationLocked is set. Each reading is rounded by AppUtils.roundOrientation against the
 * activity's lastOrientation, then mapped to a new rotation depending on the current one.
 */
package tuat.kr.sullivan.view.ui.camera;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import app.feature.AppUtils;
import app.feature.Rotation;

final public class CameraOrientationListener extends OrientationEventListener {

    final public CameraActivity activity;

    /**
     * Creates an orientation listener for the camera screen
     *
     * @param context used to access the orientation sensor
     */
    public CameraOrientationListener(CameraActivity activity, Context context) {
        super(context, SensorManager.SENSOR_DELAY_UI);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation != ORIENTATION_UNKNOWN) {
            if (!activity.orientationLocked) {
                int d = AppUtils.roundOrientation(orientation, activity.lastOrientation);
                Rotation current = activity.viewModel.rotation.d();
                Rotation rotation = current;
                // Current ordinals 0 and 2 change only on a rounded 0 or 180 (to ROTATION_90 or
                // ROTATION_270), ordinals 1 and 3 only on 90 or 270 (to ROTATION_180 or
                // ROTATION_0); any other value keeps the current rotation.
                switch (current.ordinal()) {
                    case 0:
                    case 2: {
                        if (d == 0) {
                            rotation = Rotation.ROTATION_90;
                        } else if (d == 180) {
                            rotation = Rotation.ROTATION_270;
                        }
                        break;
                    }
                    case 1:
                    case 3: {
                        if (d == 90) {
                            rotation = Rotation.ROTATION_180;
                        } else if (d == 270) {
                            rotation = Rotation.ROTATION_0;
                        }
                        break;
                    }
                }
                // lastOrientation is updated only when the rotation actually changes, so later
                // readings are rounded against the last accepted angle.
                if (current != rotation) {
                    activity.viewModel.rotation.i(rotation);
                    activity.lastOrientation = d;
                }
            }
        }
    }
}
