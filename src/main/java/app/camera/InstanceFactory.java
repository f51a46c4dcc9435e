/*
 * Single-method contract for producing CameraInstance objects on demand.
 */
package app.camera;

import cameraimpl.CameraInstance;

public interface InstanceFactory {
    CameraInstance newInstance();
}
