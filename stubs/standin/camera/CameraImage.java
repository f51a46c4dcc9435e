/*
 * Stand-in for the camera sensor behind the CameraX stand-in (stubs/androidx/camera): the picture the
 * "camera" sees is the image file that the system property sullivan.camera.image names. Without
 * the setting, or when the file can't be decoded, the camera sees nothing.
 */
package standin.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class CameraImage {
    /** The setting that names the image file. */
    public static final String PROPERTY = "sullivan.camera.image";

    private CameraImage() {
    }

    /** The file the setting names, or null. */
    public static String path() {
        String path = System.getProperty(PROPERTY);
        return path == null || path.isEmpty() ? null : path;
    }

    /** A new bitmap of what the camera sees now, or null when it sees nothing. */
    public static Bitmap frame() {
        String path = path();
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }
}
