/*
 * Stand-in for CameraX's androidx.camera.core.Preview (camera-core). While bound, it asks its
 * SurfaceProvider (PreviewView's) for a surface, on the provider's executor (the main thread by
 * default), for the picture the stand-in camera sees (standin.camera.CameraImage).
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

import standin.camera.CameraImage;

public final class Preview extends UseCase {
    private volatile SurfaceProvider surfaceProvider;
    private volatile Executor providerExecutor;

    Preview(Builder builder) {
        super(builder.targetRotation);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        Handler main = new Handler(Looper.getMainLooper());
        setSurfaceProvider(main::post, surfaceProvider);
    }

    public void setSurfaceProvider(Executor executor, SurfaceProvider surfaceProvider) {
        this.providerExecutor = executor;
        this.surfaceProvider = surfaceProvider;
        request();
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    @Override
    void onBound() {
        request();
    }

    private void request() {
        SurfaceProvider provider = surfaceProvider;
        Executor executor = providerExecutor;
        Camera camera = getCamera();
        if (provider == null || executor == null || camera == null) {
            return;
        }
        Bitmap frame = CameraImage.frame();
        Size size = frame == null ? new Size(0, 0) : new Size(frame.getWidth(), frame.getHeight());
        executor.execute(() -> provider.onSurfaceRequested(new SurfaceRequest(size, camera)));
    }

    @Override
    public String toString() {
        return "Preview:" + Integer.toHexString(hashCode());
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        int targetRotation = Surface.ROTATION_0;

        public Builder() {
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        /**
         * Both this setter and setTargetAspectRatio ignore their argument, unlike CameraX, which
         * uses them to choose the preview size.
         */
        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Preview build() {
            return new Preview(this);
        }
    }
}
