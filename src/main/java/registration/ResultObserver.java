package registration;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

/** Hands the registration's answer to the screen: a message is a refusal, anything else success. */
public final class ResultObserver implements Observer<Object> {
    public final FaceRegistrationActivity activity;

    public ResultObserver(FaceRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object result) {
        if (result instanceof String) {
            activity.onRecognitionFail((String) result);
        } else if (result != null) {
            activity.onRecognitionSuccess();
        }
    }
}
