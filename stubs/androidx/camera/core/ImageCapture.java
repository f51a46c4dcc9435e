/*
 * Stand-in for CameraX's androidx.camera.core.ImageCapture (camera-core), which no registry here
 * serves. takePicture takes the picture the stand-in camera sees (the image file that the system
 * property sullivan.camera.image names, standin.camera.CameraImage) and writes it as a JPEG to the
 * output file (with the date taken in its EXIF) or stream, or hands it over as an ImageProxy; with no picture it reports
 * ERROR_CAPTURE_FAILED, and unbound ERROR_INVALID_CAMERA, as CameraX does.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.util.Size;
import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import standin.camera.CameraImage;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int CAPTURE_MODE_ZERO_SHUTTER_LAG = 2;

    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_INVALID_CAMERA = 4;

    private final int captureMode;
    private final Size targetResolution;
    private final int jpegQuality;
    /**
     * Flash mode is kept only for its getter and no capture reads it, unlike CameraX, where it
     * decides whether the flash fires for a picture.
     */
    private volatile int flashMode;

    ImageCapture(Builder builder) {
        super(builder.targetRotation);
        this.captureMode = builder.captureMode;
        this.targetResolution = builder.targetResolution;
        this.flashMode = builder.flashMode;
        // CameraX's defaults: 100 when maximizing quality, 95 otherwise.
        this.jpegQuality = builder.jpegQuality > 0 ? builder.jpegQuality
                : captureMode == CAPTURE_MODE_MAXIMIZE_QUALITY ? 100 : 95;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    /**
     * Any value is stored, unlike CameraX, which throws IllegalArgumentException for a flash mode
     * it does not know.
     */
    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    /** Takes a picture and writes it as the options say; the callback runs on executor. */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        if (getCamera() == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        new Thread(() -> {
            Bitmap picture = CameraImage.frame();
            if (picture == null) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAPTURE_FAILED,
                        "The camera sees no picture: " + CameraImage.PROPERTY + " names no readable image file.", null)));
                return;
            }
            executor.execute(callback::onCaptureStarted);
            try {
                OutputStream out = outputFileOptions.file != null ? new FileOutputStream(outputFileOptions.file) : outputFileOptions.outputStream;
                try {
                    if (!picture.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out)) {
                        throw new java.io.IOException("JPEG encoding failed");
                    }
                    out.flush();
                } finally {
                    if (outputFileOptions.file != null) {
                        out.close();
                    }
                }
                if (outputFileOptions.file != null) {
                    // As CameraX does, the photo's EXIF holds the date it was taken.
                    androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(outputFileOptions.file);
                    exif.setAttribute(androidx.exifinterface.media.ExifInterface.TAG_DATETIME, new java.text.SimpleDateFormat("yyyy:MM:dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
                    exif.saveAttributes();
                }
                Uri saved = outputFileOptions.file != null ? Uri.fromFile(outputFileOptions.file) : null;
                executor.execute(() -> callback.onImageSaved(new OutputFileResults(saved)));
            } catch (Exception e) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write the picture", e)));
            }
        }, "CameraX-image-capture").start();
    }

    /** Takes a picture and hands it over in memory; the callback runs on executor. */
    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        if (getCamera() == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        new Thread(() -> {
            Bitmap picture = CameraImage.frame();
            if (picture == null) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAPTURE_FAILED,
                        "The camera sees no picture: " + CameraImage.PROPERTY + " names no readable image file.", null)));
                return;
            }
            executor.execute(callback::onCaptureStarted);
            executor.execute(() -> callback.onCaptureSuccess(new BitmapImageProxy(picture, ImageFormat.JPEG, 0, null)));
        }, "CameraX-image-capture").start();
    }

    @Override
    public String toString() {
        return "ImageCapture:" + Integer.toHexString(hashCode());
    }

    /** Where takePicture writes: a file or a stream. */
    public static final class OutputFileOptions {
        final File file;
        final OutputStream outputStream;

        OutputFileOptions(File file, OutputStream outputStream) {
            this.file = file;
            this.outputStream = outputStream;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;
            private final OutputStream outputStream;

            public Builder(File file) {
                this.file = file;
                this.outputStream = null;
            }

            public Builder(OutputStream outputStream) {
                this.file = null;
                this.outputStream = outputStream;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, outputStream);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        /** The saved file's uri; null when the picture went to a stream. */
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        default void onCaptureStarted() {
        }

        default void onCaptureProcessProgressed(int progress) {
        }

        default void onPostviewBitmapAvailable(Bitmap bitmap) {
        }

        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureStarted() {
        }

        /** The receiver closes the image. */
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {
        int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        int flashMode = FLASH_MODE_OFF;
        int targetRotation = Surface.ROTATION_0;
        int jpegQuality;
        Size targetResolution;

        public Builder() {
        }

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        /**
         * The ratio is ignored in this stub, unlike CameraX, which uses it to choose the output
         * size.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setJpegQuality(int jpegQuality) {
            this.jpegQuality = jpegQuality;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
