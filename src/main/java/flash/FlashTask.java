package flash;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.camera.CameraActivity;

/**
 * Tells the user, on the camera screen, whether the torch is now on or off (CameraStateObserver
 * queues it once refreshFlash has set the camera's torch). A camera without a flash unit, such as
 * a front camera, tells nothing.
 */
public final class FlashTask implements Runnable {
    public final CameraActivity activity;

    public FlashTask(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.camera != null && activity.camera.getCameraInfo().hasFlashUnit()) {
            activity.showToast(activity.flashEnabled ? R.string.text_camera_torch_on : R.string.text_camera_torch_off);
        }
    }
}
