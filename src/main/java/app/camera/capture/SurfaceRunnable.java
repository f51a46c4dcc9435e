/*
 * Carries out one of two actions picked by kind. Kind 0 completes a SurfaceRequest. Any other kind
 * tears down a SurfaceManager: it notifies listeners, releases the texture and surface, and clears
 * both fields.
 */
package app.camera.capture;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import camera.SurfaceRequest;
import video.SurfaceManager;

public final class SurfaceRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SurfaceRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0 -> ((SurfaceRequest) target).complete();
            default -> {
                SurfaceManager manager = (SurfaceManager) target;
                Surface surface = manager.surface;
                // Listeners hear of the release only if a surface existed, and before the texture
                // or surface is released.
                if (surface != null) {
                    for (SurfaceManager.SurfaceListener surfaceCallback : manager.listeners) {
                        surfaceCallback.onSurfaceReleased();
                    }
                }
                SurfaceTexture surfaceTexture = manager.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a repeat run harmless: with both null, no listener is
                // called and nothing is released.
                manager.surfaceTexture = null;
                manager.surface = null;
            }
        }
    }
}
