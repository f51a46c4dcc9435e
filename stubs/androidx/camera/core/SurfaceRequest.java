/*
 * Stand-in for CameraX's androidx.camera.core.SurfaceRequest (camera-core): what Preview asks of its
 * SurfaceProvider, here only the size of the picture the stand-in camera sees.
 */
package androidx.camera.core;

import android.util.Size;

public final class SurfaceRequest {
    private final Size resolution;
    private final Camera camera;

    public SurfaceRequest(Size resolution, Camera camera) {
        this.resolution = resolution;
        this.camera = camera;
    }

    public Size getResolution() {
        return resolution;
    }

    public Camera getCamera() {
        return camera;
    }
}
