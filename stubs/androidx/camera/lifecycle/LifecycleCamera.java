/*
 * Stand-in for CameraX's androidx.camera.lifecycle.LifecycleCamera (camera-lifecycle): a camera
 * bound to one lifecycle owner, with its control and info. The stand-in camera keeps the zoom and
 * torch it is given; what it sees is the image file of standin.camera.CameraImage.
 */
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleCamera implements Camera {
    /** The widest zoom the stand-in camera allows. */
    static final float MAX_ZOOM_RATIO = 10F;

    final LifecycleOwner owner;
    final int lensFacing;
    final List<UseCase> useCases = new ArrayList<>();
    private volatile float zoomRatio = 1F;
    private volatile boolean torch;

    LifecycleCamera(LifecycleOwner owner, int lensFacing) {
        this.owner = owner;
        this.lensFacing = lensFacing;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public boolean isTorchOn() {
        return torch;
    }

    private final CameraControl control = new CameraControl() {
        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            if (ratio < 1F || ratio > MAX_ZOOM_RATIO) {
                return Futures.immediateFailedFuture(new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range [1.0 , " + MAX_ZOOM_RATIO + "]"));
            }
            zoomRatio = ratio;
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            if (linearZoom < 0F || linearZoom > 1F) {
                return Futures.immediateFailedFuture(new IllegalArgumentException("Requested linearZoom " + linearZoom + " is not within valid range [0..1]"));
            }
            zoomRatio = 1F + linearZoom * (MAX_ZOOM_RATIO - 1F);
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean on) {
            // The torch turns on even when hasFlashUnit is false, unlike CameraX, whose future
            // fails when the camera has no flash unit.
            torch = on;
            return Futures.immediateFuture(null);
        }
    };

    private final CameraInfo info = new CameraInfo() {
        @Override
        public boolean hasFlashUnit() {
            return lensFacing != androidx.camera.core.CameraSelector.LENS_FACING_FRONT;
        }

        @Override
        public int getSensorRotationDegrees() {
            // A fixed 0 in this stub, unlike CameraX, which reports the sensor's real orientation.
            return 0;
        }

        @Override
        public int getLensFacing() {
            return lensFacing;
        }
    };

    @Override
    public CameraControl getCameraControl() {
        return control;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return info;
    }
}
