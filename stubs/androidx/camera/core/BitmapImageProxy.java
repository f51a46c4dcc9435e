/*
 * Part of the CameraX stand-in (not a CameraX name): the ImageProxy of the stand-in camera, a bitmap
 * of what it sees. close() tells the producer that the next frame may come.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

final class BitmapImageProxy implements ImageProxy {
    private final Bitmap bitmap;
    private final int format;
    private final long timestamp;
    private final int rotationDegrees;
    private final Runnable onClose;
    private boolean closed;

    BitmapImageProxy(Bitmap bitmap, int format, int rotationDegrees, Runnable onClose) {
        this.bitmap = bitmap;
        this.format = format;
        this.timestamp = System.nanoTime();
        this.rotationDegrees = rotationDegrees;
        this.onClose = onClose;
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            if (onClose != null) {
                onClose.run();
            }
        }
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getFormat() {
        return format;
    }

    @Override
    public ImageInfo getImageInfo() {
        return new ImageInfo() {
            @Override
            public long getTimestamp() {
                return timestamp;
            }

            @Override
            public int getRotationDegrees() {
                return rotationDegrees;
            }
        };
    }

    @Override
    public synchronized Bitmap toBitmap() {
        if (closed) {
            throw new IllegalStateException("The image is closed.");
        }
        // The bitmap is copied as it is, whatever getFormat reports; CameraX's toBitmap converts
        // the frame's YUV or RGBA buffer into an ARGB_8888 bitmap.
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
