/*
 * Stand-in for CameraX's androidx.camera.core.CameraControl (camera-core). The stand-in camera
 * keeps the zoom ratio and torch state it is given.
 */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> setZoomRatio(float ratio);

    ListenableFuture<Void> setLinearZoom(float linearZoom);

    ListenableFuture<Void> enableTorch(boolean torch);
}
