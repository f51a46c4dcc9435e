/*
 * Stand-in for CameraX's androidx.camera.core.UseCase (camera-core), which no registry here serves:
 * the base of Preview, ImageCapture and ImageAnalysis, bound to at most one camera at a time by
 * ProcessCameraProvider. The stand-in camera sees the image file that sullivan.camera.image names
 * (standin.camera.CameraImage).
 */
package androidx.camera.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public abstract class UseCase {
    private volatile Camera camera;
    private volatile LifecycleOwner owner;
    volatile int targetRotation;

    UseCase(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    /** The camera this use case is bound to, or null. */
    public Camera getCamera() {
        return camera;
    }

    /** Called by ProcessCameraProvider when it binds this use case (a restricted API in CameraX). */
    public void bindToCamera(Camera camera, LifecycleOwner owner) {
        this.camera = camera;
        this.owner = owner;
        onBound();
    }

    /** Called by ProcessCameraProvider when it unbinds this use case (a restricted API in CameraX). */
    public void unbindFromCamera() {
        this.camera = null;
        this.owner = null;
        onUnbound();
    }

    void onBound() {
    }

    void onUnbound() {
    }

    /** The camera runs while its lifecycle is at least STARTED, as in CameraX. */
    boolean isActive() {
        LifecycleOwner owner = this.owner;
        return camera != null && owner != null
                && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
