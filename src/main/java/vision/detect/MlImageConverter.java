/*
 * Turns an MlImage into an ApiRequest and runs the helper's detector task on it, returning the
 * task's result. The storage type of the image's container chooses the path; per the error
 * messages, 1 is a bitmap, 2 a byte buffer and 3 a media image. For media images, a JPEG frame is
 * decoded to a bitmap and rotated, while a YUV_420_888 frame is passed through with its rotation.
 * Both paths log image statistics before and after conversion. A storage type other than 1, 2 or
 * 3, or a container that does not match its reported type, ends in an exception instead of a
 * request.
 */
package vision.detect;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_common.zzms;
import com.google.android.gms.internal.mlkit_vision_common.zzmu;
import com.google.android.gms.internal.mlkit_vision_common.zzmw;

import app.vision.error.StatusException;

import imaging.ApiRequest;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.concurrent.Callable;

import mlimage.BitmapContainer;
import mlimage.ByteBufferContainer;
import mlimage.ImageContainer;
import mlimage.ImageProperties;
import mlimage.MediaImageContainer;
import mlimage.MlImage;

// Converts the MlImage into an input image and runs the detector task on it.
public final class MlImageConverter implements Callable {
    public final ObjectDetectorHelper detector;
    public final MlImage mlImage;

    public MlImageConverter(ObjectDetectorHelper objectDetectorHelper, MlImage mlImage) {
        this.detector = objectDetectorHelper;
        this.mlImage = mlImage;
    }

    @Override
    public final Object call() throws StatusException {
        ObjectDetectorHelper objectDetectorHelper = this.detector;
        objectDetectorHelper.getClass();
        MlImage mlImage = this.mlImage;
        // The storage type is read from the container's image properties; the singleton list wraps
        // that one properties object and is read back at index 0.
        int storageType = ((ImageProperties) Collections.singletonList(mlImage.a.zzb()).get(0)).b();
        ApiRequest apiRequest = null;
        ImageContainer imageContainer = mlImage.a;
        // Because the checks are nested, type 3 is handled only inside the not-1 and not-2
        // branches, and the request stays null for any other type reaching this block.
        if (storageType != 1) {
            if (storageType != 2) {
                if (storageType == 3) {
                    // Checks the container's own type again, so a mismatched container is rejected
                    // before the cast to MediaImageContainer.
                    if (imageContainer.zzb().b() != 3) {
                        throw new IllegalArgumentException("Extract Media Image from an MlImage created by objects other than Media Image is not supported");
                    }
                    Image image = ((MediaImageContainer) imageContainer).a;
                    // Size estimate for the log: a JPEG uses the first plane's limit as is, and
                    // other formats take 1.5 times it. For example, a limit of 307200 gives
                    // 460800, the 4:2:0 layout where the chroma adds half the luma size.
                    int size = image.getFormat() == 256 ? image.getPlanes()[0].getBuffer().limit()
                            : image.getPlanes()[0].getBuffer().limit() * 3 / 2;
                    int format = image.getFormat();
                    long startTime = SystemClock.elapsedRealtime();
                    int width = mlImage.d;
                    int height = mlImage.c;
                    int rotation = mlImage.b;
                    // Logs the incoming image's format, dimensions, size and rotation with the
                    // start time, before conversion begins.
                    zzmu.zzb(zzms.zzb("vision-common"), format, 5, startTime, width, height, size, rotation);
                    int rotationDegrees = mlImage.b;
                    long convertStartTime = SystemClock.elapsedRealtime();
                    ApiRequest.checkRotation(rotationDegrees);
                    // Only formats 256 and 35 pass this check; according to its message, these are
                    // JPEG and YUV_420_888.
                    Preconditions.checkArgument(image.getFormat() == 256 || image.getFormat() == 35, "Only JPEG and YUV_420_888 are supported now");
                    Image.Plane[] planes = image.getPlanes();
                    int limit;
                    if (image.getFormat() == 256) {
                        limit = image.getPlanes()[0].getBuffer().limit();
                        Preconditions.checkArgument(image.getFormat() == 256, "Only JPEG is supported now");
                        Image.Plane[] jpegPlanes = image.getPlanes();
                        // A JPEG must arrive as exactly one plane that holds the whole compressed
                        // stream.
                        if (jpegPlanes == null || jpegPlanes.length != 1) {
                            throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                        }
                        ByteBuffer buffer = jpegPlanes[0].getBuffer();
                        ((Buffer) buffer).rewind();
                        // After the rewind, remaining equals the limit, so the whole stream is
                        // copied even if an earlier reader had moved the buffer's position.
                        int remaining = buffer.remaining();
                        byte[] bytes = new byte[remaining];
                        buffer.get(bytes);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining);
                        // The decoded bitmap is rotated here, so the request is built from the
                        // rotated bitmap instead of carrying a rotation value.
                        Bitmap rotatedBitmap = ErrorDisplay.rotateBitmap(bitmap, rotationDegrees, bitmap.getWidth(), bitmap.getHeight());
                        apiRequest = new ApiRequest(rotatedBitmap);
                    } else {
                        // Each plane is rewound so the request reads every buffer from its start;
                        // a plane with no buffer is skipped.
                        for (Image.Plane plane : planes) {
                            if (plane.getBuffer() != null) {
                                ((Buffer) plane.getBuffer()).rewind();
                            }
                        }
                        // The YUV image is wrapped as is, together with its width, height and
                        // rotation.
                        apiRequest = new ApiRequest(image, image.getWidth(), image.getHeight(), rotationDegrees);
                        limit = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
                    }
                    // The second log entry reports the converted image's height and width and the
                    // size worked out for the branch taken.
                    ApiRequest.logImageInfo(image.getFormat(), 5, convertStartTime, image.getHeight(), image.getWidth(), limit, rotationDegrees);
                }
                if (apiRequest != null) {
                    zzmw.zza();
                }
                if (apiRequest == null) {
                    // Reached for any storage type other than 1, 2 or 3; the error carries status
                    // code 13.
                    throw new StatusException("Current type of MlImage is not supported.", 13);
                }
                // The detector task runs on the calling thread, and its result becomes call()'s
                // result.
                return objectDetectorHelper.detectorTask.run(apiRequest);
            }
            if (imageContainer.zzb().b() == 2) {
                ByteBufferContainer byteBufferContainer = (ByteBufferContainer) imageContainer;
                throw null;
            }
            // Storage type 2 with a container of another kind is rejected here.
            throw new IllegalArgumentException("Extract ByteBuffer from an MlImage created by objects other than Bytebuffer is not supported");
        }
        if (imageContainer.zzb().b() == 1) {
            BitmapContainer bitmapContainer = (BitmapContainer) imageContainer;
            SystemClock.elapsedRealtime();
            throw null;
        }
        // Storage type 1 with a container of another kind is rejected here.
        throw new IllegalArgumentException("Extracting Bitmap from an MlImage created by objects other than Bitmap is not supported");
    }
}
