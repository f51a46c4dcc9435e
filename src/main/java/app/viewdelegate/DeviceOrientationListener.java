/*
 * Turns orientation-sensor readings into the screen's Rotation state. While no capture is active,
 * each reading is snapped by AppUtils.snapRotation and matched against the current Rotation; a
 * change updates viewModel3.rotation and the fragment's exifOrientation.
 */
package app.viewdelegate;

import android.view.OrientationEventListener;

import app.ui.BaseActivity;

import app.feature.AppUtils;
import app.feature.Rotation;

public final class DeviceOrientationListener extends OrientationEventListener {
	public final CameraFragment fragment;

	public DeviceOrientationListener(CameraFragment fragment, BaseActivity baseActivity) {
		// Rate 2 is SensorManager.SENSOR_DELAY_UI.
		super(baseActivity, 2);
		this.fragment = fragment;
	}

	@Override
	public final void onOrientationChanged(int i) {
		// A reading of -1 is ORIENTATION_UNKNOWN and is skipped. From ordinal 0 or 2, snapped 0 or
		// 180 switch the state; from ordinal 1 or 3, 90 or 270 do.
		if (i != -1 && !this.fragment.isCapturing) {
			int odd = AppUtils.snapRotation(i, this.fragment.exifOrientation);
			Rotation currentState = this.fragment.viewModel3.rotation.getValue();
			Rotation newState;

			switch (currentState.ordinal()) {
				case 0:
					newState = odd == 0 ? Rotation.ROTATION_90 : odd == 180 ? Rotation.ROTATION_270 : currentState;
					break;
				case 1:
				case 3:
					newState = odd == 90 ? Rotation.ROTATION_180 : odd == 270 ? Rotation.ROTATION_0 : currentState;
					break;
				case 2:
					newState = odd == 0 ? Rotation.ROTATION_90 : odd == 180 ? Rotation.ROTATION_270 : currentState;
					break;
				default:
					newState = currentState;
					break;
			}

			if (currentState != newState) {
				this.fragment.viewModel3.rotation.setValue(newState);
				fragment.exifOrientation = odd;
			}
		}
	}
}
