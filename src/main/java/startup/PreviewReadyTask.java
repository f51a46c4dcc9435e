package startup;

import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

/**
 * Posted on a preview view, so it runs once the view is laid out. Kind 4: the camera registration
 * starts its camera there, the rotation taken from the view's display.
 */
public final class PreviewReadyTask implements Runnable {
    public final Object target;
    public final int kind;

    public PreviewReadyTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        FaceRegistrationActivity activity = (FaceRegistrationActivity) target;
        if (activity.mBinding.previewView.getDisplay() != null) {
            activity.mRotation = activity.mBinding.previewView.getDisplay().getRotation();
        }
        if (activity.mCameraBundle == null) {
            activity.startCamera();
        }
    }
}
