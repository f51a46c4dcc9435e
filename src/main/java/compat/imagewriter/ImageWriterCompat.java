/*
 * Creates ImageWriter instances and queues images on them behind an API 23 check, delegating to
 * ImageWriterApi23 when the device is new enough.
 */
package compat.imagewriter;

import app.media.MessageFormatter;

import android.media.Image;
import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;

public final class ImageWriterCompat {

    public static ImageWriter newImageWriter(int maxImages, Surface surface) {
        // On older devices both methods throw a RuntimeException whose message names the running
        // API level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new RuntimeException(MessageFormatter.format("Unable to call newInstance(Surface, int) on API ", Build.VERSION.SDK_INT, ". Version 23 or higher required."));
        }

        return ImageWriterApi23.newImageWriter(maxImages, surface);
    }

    public static void queueInputImage(ImageWriter inst, Image image) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new RuntimeException(MessageFormatter.format("Unable to call queueInputImage() on API ", Build.VERSION.SDK_INT, ". Version 23 or higher required."));
        }

        ImageWriterApi23.queueInputImage(inst, image);
    }
}
