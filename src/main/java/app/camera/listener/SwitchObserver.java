/*
 * Routes an observed value by id: 0 stores a Boolean in the camera activity's analysisEnabled, and
 * any other id stores a String in the mode activity's selectedModes, building its mode list for
 * the first value only. The activity passed in must match the id or the cast throws.
 */
package app.camera.listener;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;
import tuat.kr.sullivan.view.ui.settings.mode.ModeActivity;

import app.ui.BaseActivity;

public final class SwitchObserver implements Observer {
    public final int id;
    public final BaseActivity activity;

    public SwitchObserver(BaseActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.id) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                cameraActivity.analysisEnabled = (Boolean) value;
                break;
            default:
                ModeActivity modeActivity = (ModeActivity) this.activity;
                modeActivity.selectedModes = (String) value; // Store selected mode state

                if (!modeActivity.isLoaded) {
                    modeActivity.setupModeList(); // Ensure the mode list is initialized
                }

                modeActivity.isLoaded = true; // Mark initialization as complete
                break;
        }
    }
}
