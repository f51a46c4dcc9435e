package app.camera.capture;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import camera.CaptureCallback;
import exif.ExifData;
import image.ImageFormats;
import util.Preconditions;

/**
 * Holds a captured image together with its EXIF data, format, size, crop rect, rotation,
 * transform matrix and capture callback.
 *
 * @param <T> The type of the data. Could be a byte array or an image proxy.
 */
public abstract class CapturedImage<T> {
    /**
     * Wraps an image proxy. The format is read from the proxy itself, so the stored format always
     * matches the payload.
     */
    public static AutoValue_CapturedImage create(@NonNull androidx.camera.core.d_2 imageProxy,
                                                 @NonNull ExifData exif,
                                                 @NonNull Size size,
                                                 @NonNull Rect cropRect,
                                                 int rotationDegrees,
                                                 @NonNull Matrix sensorToBufferTransform,
                                                 @NonNull CaptureCallback callback) {
        // Only JPEG payloads require Exif. For any other format a null exif is passed through
        // unchecked, which is why getExif is nullable.
        if (ImageFormats.isJpeg(imageProxy.getFormat())) {
            Preconditions.checkNotNull(exif, "JPEG image must have Exif.");
        }
        return new AutoValue_CapturedImage<>(imageProxy, exif, imageProxy.getFormat(), size,
                cropRect, rotationDegrees, sensorToBufferTransform, callback);
    }

    /**
     * Wraps encoded bytes. Unlike create, the format comes from the caller and no Exif check is
     * made here, whatever the format.
     */
    public static AutoValue_CapturedImage createFromBytes(@NonNull byte[] bytes,
                                                          @NonNull ExifData exif,
                                                          int format,
                                                          @NonNull Size size,
                                                          @NonNull Rect cropRect,
                                                          int rotationDegrees,
                                                          @NonNull Matrix matrix,
                                                          @NonNull CaptureCallback callback) {
        return new AutoValue_CapturedImage<>(bytes, exif, format, size, cropRect,
                rotationDegrees, matrix, callback);
    }

    /**
     * Gets the payload of the processed image.
     *
     * The payload is either a byte array or an image proxy.
     */
    @NonNull
    public abstract T getPayload();

    /**
     * Gets the format of the image.
     */
    public abstract int getFormat();

    /**
     * Gets the EXIF information of the image.
     *
     * <p>If the image is a JPEG, this function should always return a non-null value.
     *
     * <p>If the image format is not JPEG, the returned value may be null.
     */
    @Nullable
    public abstract ExifData getExif();

    /**
     * Gets the dimensions of the image.
     */
    @NonNull
    public abstract Size getSize();

    /**
     * Gets the crop rect of the image.
     */
    @NonNull
    public abstract Rect getCropRect();

    /**
     * Gets the image rotation degrees.
     */
    public abstract int getRotationDegrees();

    /**
     * Gets the transform matrix of the image.
     */
    @NonNull
    public abstract Matrix getMatrix();

    /**
     * Gets the {@link CaptureCallback} attached to the image.
     */
    @NonNull
    public abstract CaptureCallback getCallback();
}
