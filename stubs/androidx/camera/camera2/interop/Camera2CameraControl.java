/*
 * Stand-in for CameraX's androidx.camera.camera2.interop.Camera2CameraControl (camera-camera2): sets
 * Camera2 capture request options on a camera's control; the stand-in camera keeps them.
 */
package androidx.camera.camera2.interop;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.CameraControl;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class Camera2CameraControl {
    private static final Map<CameraControl, Camera2CameraControl> CONTROLS = new WeakHashMap<>();

    private final Map<CaptureRequest.Key<?>, Object> options = new HashMap<>();

    private Camera2CameraControl() {
    }

    public static synchronized Camera2CameraControl from(CameraControl cameraControl) {
        return CONTROLS.computeIfAbsent(cameraControl, control -> new Camera2CameraControl());
    }

    /**
     * Only records the options and returns an already completed future; CameraX applies them to
     * the running capture session and completes the future once they take effect.
     */
    public synchronized ListenableFuture<Void> setCaptureRequestOptions(CaptureRequestOptions bundle) {
        options.clear();
        options.putAll(bundle.options);
        return Futures.immediateFuture(null);
    }

    public synchronized ListenableFuture<Void> addCaptureRequestOptions(CaptureRequestOptions bundle) {
        options.putAll(bundle.options);
        return Futures.immediateFuture(null);
    }

    public synchronized CaptureRequestOptions getCaptureRequestOptions() {
        return new CaptureRequestOptions(new HashMap<>(options));
    }
}
