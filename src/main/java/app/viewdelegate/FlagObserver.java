/*
 * Copies a Boolean from a LiveData change into one of two targets chosen by kind. Kind 0 sets a
 * CameraFragment's playSound, and any other kind sets a MainActivity's detectFace. The target
 * passed in must match the kind, or the cast throws.
 */
package app.viewdelegate;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class FlagObserver implements Observer {

    public final Object target;

    public FlagObserver(Object target, int flag) {
        this.kind = flag;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
                CameraFragment fragment = (CameraFragment) target;
                Boolean value = (Boolean) data;
                fragment.playSound = value;
                break;
            default:
                MainActivity mainActivity = (MainActivity) target;
                Boolean state = (Boolean) data;
                mainActivity.detectFace = state;
                break;
        }
    }
    public final int kind;
}
