/*
 * Stand-in for CameraX's androidx.camera.core.ImageProxy (camera-core): one frame or photo. The
 * stand-in's images hold a bitmap of the picture the camera sees.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    /** An android.graphics.ImageFormat or PixelFormat constant. */
    int getFormat();

    ImageInfo getImageInfo();

    Bitmap toBitmap();
}
