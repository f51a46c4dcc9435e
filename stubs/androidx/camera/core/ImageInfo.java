/*
 * Stand-in for CameraX's androidx.camera.core.ImageInfo (camera-core).
 */
package androidx.camera.core;

public interface ImageInfo {
    long getTimestamp();

    int getRotationDegrees();
}
