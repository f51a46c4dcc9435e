package registration;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

/**
 * The face recognition setting on the camera registration: while it is off, a capture or a name is
 * not taken (mIsCameraExceptionOccurred, which the screen reads as this setting).
 */
public final class SettingObserver implements Observer<Boolean> {
    public final FaceRegistrationActivity activity;

    public SettingObserver(FaceRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean useFaceRecognition) {
        activity.mIsCameraExceptionOccurred = useFaceRecognition;
    }
}
