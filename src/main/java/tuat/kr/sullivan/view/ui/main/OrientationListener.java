/*
 * Turns orientation sensor readings into the screen rotation held in MainActivity's view model.
 * Readings are skipped while MainActivity.isProcessing is set. Otherwise the angle is snapped
 * against the stored imageRotation and a new Rotation is chosen from the current one. Only a
 * change is written back, along with that snap.
 */
package tuat.kr.sullivan.view.ui.main;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import app.feature.AppUtils;
import app.feature.Rotation;

public final class OrientationListener extends OrientationEventListener {
    public final MainActivity mainActivity;

    public OrientationListener(MainActivity mainActivity, Context context) {
        super(context, SensorManager.SENSOR_DELAY_UI);
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
            if (!mainActivity.isProcessing) {
                int snap = AppUtils.snapRotation(orientation, mainActivity.imageRotation);
                Rotation prevRotation = mainActivity.viewModel.rotation.d();
                Rotation nextRotation = prevRotation;
                // From 0 or 180, snap 0 gives 90 and snap 180 gives 270; from 90 or 270, snap 90
                // gives 180 and snap 270 gives 0. Example: ROTATION_90 with snap 270 becomes
                // ROTATION_0; any other snap keeps the current value.
                switch (prevRotation) {
                    case ROTATION_0:
                    case ROTATION_180:
                        if (snap == 0) {
                            nextRotation = Rotation.ROTATION_90;
                        } else if (snap == 180) {
                            nextRotation = Rotation.ROTATION_270;
                        }
                        break;
                    case ROTATION_90:
                    case ROTATION_270:
                        if (snap == 90) {
                            nextRotation = Rotation.ROTATION_180;
                        } else if (snap == 270) {
                            nextRotation = Rotation.ROTATION_0;
                        }
                        break;
                }
                if (prevRotation != nextRotation) {
                    mainActivity.viewModel.rotation.i(nextRotation);
                    mainActivity.imageRotation = snap;
                }
            }
        }
    }
}
