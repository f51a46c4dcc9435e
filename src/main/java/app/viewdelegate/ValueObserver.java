/*
 * Writes a LiveData value into one of two targets chosen by kind. Kind 0 sets a CameraFragment's
 * faceDetectionEnabled from a Boolean. Any other kind sets a MainActivity's index, a field
 * declared on BaseActivity, from an Integer.
 */
package app.viewdelegate;

import androidx.lifecycle.Observer;

import app.ui.BaseActivity;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ValueObserver implements Observer {

    public final Object target;

    public ValueObserver(Object target, int flag) {
        this.kind = flag;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
                CameraFragment fragment = (CameraFragment) target;
                fragment.faceDetectionEnabled = (Boolean) data;
                break;
            default:
                BaseActivity activity = (MainActivity) target;
                activity.index = (Integer) data;
                break;

        }
    }

    public final int kind;
}
