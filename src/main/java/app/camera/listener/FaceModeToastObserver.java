/*
 * Shows a toast for a Boolean change only while the activity's feature mode is FACE and
 * accessibilityEnabled is set; true selects the front-camera success string and false the
 * back-camera one.
 */
package app.camera.listener;

import androidx.lifecycle.Observer;

import app.feature.FeatureCode;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class FaceModeToastObserver implements Observer {
    public final CameraActivity activity;

    public FaceModeToastObserver(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Boolean isFront = (Boolean) value;
        if (this.activity.featureMode == FeatureCode.FACE
            && this.activity.accessibilityEnabled) {
            this.activity.showToast(
                isFront ? R.string.text_fab_menu_camera_front_success
                    : R.string.text_fab_menu_camera_back_success);
        }
    }
}
