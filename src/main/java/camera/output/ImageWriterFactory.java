/*
 * Creates an ImageWriter on the given surface for at most two YUV_420_888 images, the same format
 * and count IntermediateSurface passes when building its reader; this overload of
 * ImageWriter.newInstance requires API 29.
 */
package camera.output;

import android.graphics.ImageFormat;
import android.media.ImageWriter;
import android.view.Surface;

public final class ImageWriterFactory {

    public static ImageWriter newImageWriter(Surface surface) {
        return ImageWriter.newInstance(surface, /* maxImages = */ 2, ImageFormat.YUV_420_888);
    }

}
