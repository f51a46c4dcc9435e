/*
 * Reacts to a change of camera facing in the view model by announcing which camera is now active.
 * It does so only while the face feature is the selected menu and the activity is in face mode; in
 * every other state the change passes silently.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.feature.FeatureCode;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Implements Observer of LiveData in the ViewModel.
 */
public final class CameraSwitchObserver implements Observer {

    private final MainActivity activity;

    /**
     * Constructor.
     *
     * @param activity the activity.
     */
    public CameraSwitchObserver(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final Object item) {
        final Boolean isFrontCamera = (Boolean) item;
        FeatureCode selectedMenu = (FeatureCode) activity.viewModel.selectedMenu.getValue();
        if (selectedMenu == FeatureCode.FACE && activity.isFaceMode) {
            // A true value picks the front-camera success text and false picks the back-camera
            // text.
            activity.showMessage(isFrontCamera.booleanValue() ? R.string.text_fab_menu_camera_front_success : R.string.text_fab_menu_camera_back_success);
        }
    }
}
