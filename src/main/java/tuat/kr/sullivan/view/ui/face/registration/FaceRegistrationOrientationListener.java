/*
 * Turns raw device orientation readings into the camera view model's orientation value during face
 * registration, reading and writing state on the owning activity. A reading is skipped while
 * unknown or once the activity's mIsCaptured flag is set. Otherwise it is snapped with
 * AppUtils.snapRotation, mapped to a Rotation, and stored only if it changes.
 */
package tuat.kr.sullivan.view.ui.face.registration;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import app.feature.AppUtils;
import app.feature.Rotation;

public final class FaceRegistrationOrientationListener extends OrientationEventListener {
    public final FaceRegistrationActivity activity;

    public FaceRegistrationOrientationListener(FaceRegistrationActivity activity, Context context) {
        super(context, SensorManager.SENSOR_DELAY_UI);
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(int degree) {
        if (degree == ORIENTATION_UNKNOWN) {
            return;
        }
        if (activity.mIsCaptured) {
            return;
        }
        // lastResultCode holds the snapped value from the last change that was applied, not simply
        // the last reading.
        int result = AppUtils.snapRotation(degree, activity.lastResultCode);
        Rotation newOrientation;
        Rotation currentOrientation = activity.mCameraViewModel.orientation.getValue();
        // ordinals 0 and 2 react to 0/180 readings, ordinals 1 and 3 to 90/270 readings
        switch (currentOrientation.ordinal()) {
            case 0:
            case 2:
                if (result == 0) {
                    newOrientation = Rotation.ROTATION_90;
                } else if (result == 180) {
                    newOrientation = Rotation.ROTATION_270;
                } else {
                    newOrientation = currentOrientation;
                }
                break;
            case 1:
            case 3:
                if (result == 90) {
                    newOrientation = Rotation.ROTATION_180;
                } else if (result == 270) {
                    newOrientation = Rotation.ROTATION_0;
                } else {
                    newOrientation = currentOrientation;
                }
                break;
            default:
                newOrientation = currentOrientation;
                break;
        }
        // Example: with the current value at ordinal 0 and a snapped reading of 180, the new value
        // is ROTATION_270. It differs, so it is stored and lastResultCode becomes 180. An
        // unchanged value leaves lastResultCode as it was.
        if (currentOrientation != newOrientation) {
            activity.mCameraViewModel.orientation.setValue(newOrientation);
            activity.lastResultCode = result;
        }
    }
}
