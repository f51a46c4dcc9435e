/*
 * Declares adding a listener bundle with its executor, and removing a listener given a camera
 * state.
 */
package concurrent.listeners;

import java.util.concurrent.Executor;

import camera.CameraState;

public interface ListenerRegistrar {
    void addListener(Executor executor, MultiFieldBundle multiFieldBundle);

    void removeListener(CameraState cameraState);
}
