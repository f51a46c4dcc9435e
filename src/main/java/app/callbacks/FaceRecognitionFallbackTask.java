/*
 * Runnable that performs one of two fallbacks chosen by action. Action 0 triggers the main
 * activity's button capture. Any other value shows the face-recognition notice on a face
 * registration screen.
 */
package app.callbacks;

import android.view.View;

import app.ui.BaseActivity;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

public final class FaceRecognitionFallbackTask implements Runnable {

    public final int action;
    public final BaseActivity target;

    public FaceRecognitionFallbackTask(BaseActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionIndex = this.action;
        BaseActivity targetActivity = this.target;
        // The target is cast according to action, so action 0 needs a MainActivity and every other
        // action needs a FaceRegistrationActivity. A mismatch throws ClassCastException.
        switch (actionIndex) {
            case 0:
                MainActivity mainActivity = (MainActivity) targetActivity;
                mainActivity.captureFromButton();
                break;
            default:
                FaceRegistrationActivity faceRegistrationActivity = (FaceRegistrationActivity) targetActivity;
                // The pending voice capture is cleared before the face-recognition notice is
                // shown.
                faceRegistrationActivity.mIsVoiceCapture = false;
                String message = faceRegistrationActivity.getString(R.string.text_notify_no_use_face_recognition);
                faceRegistrationActivity.showMessage(message);
                break;
        }
    }
}
