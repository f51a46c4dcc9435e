/*
 * Stand-in for CameraX's androidx.camera.core.CameraInfo (camera-core).
 */
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();

    int getSensorRotationDegrees();

    /** The lens facing of this camera, CameraSelector.LENS_FACING_*. */
    int getLensFacing();
}
