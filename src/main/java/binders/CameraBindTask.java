/*
 * Runs once the camera provider future completes: it stores the provider on the face registration
 * screen, then binds the camera, and turns any failure into the general error message.
 */
package binders;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

/**
 * Runs once the camera provider is ready. Kind 6: the camera registration keeps the provider and
 * binds its use cases.
 */
public final class CameraBindTask implements Runnable {
    public final int kind;
    public final Object target;
    public final ListenableFuture<ProcessCameraProvider> future;

    public CameraBindTask(int kind, Object target, ListenableFuture<ProcessCameraProvider> future) {
        this.kind = kind;
        this.target = target;
        this.future = future;
    }

    @Override
    public void run() {
        // The cast sits outside the try, so a target of another type throws instead of showing the
        // message.
        FaceRegistrationActivity activity = (FaceRegistrationActivity) target;
        try {
            // get() throws if the future failed; the provider is stored before bindCamera runs.
            activity.mCameraProvider = future.get();
            activity.bindCamera();
        } catch (Exception e) {
            e.toString();
            // Reached for a failed future, an interrupted wait or a binding error.
            activity.showMessage(tuat.kr.sullivan.R.string.error_result);
        }
    }
}
