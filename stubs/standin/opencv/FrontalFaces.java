/*
 * Part of the stand-ins that find faces, the face detector's (com.google.mlkit.vision.face) and the
 * stand-in server's (standin.server.FaceRoutes): Debian's OpenCV (libopencv-java), loaded once for
 * both, and its frontal-face Haar cascade (opencv-data), run on a picture in grey.
 */
package standin.opencv;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Comparator;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;
import org.opencv.objdetect.CascadeClassifier;

public final class FrontalFaces {
    /** Debian's OpenCV JNI library (libopencv-java) and frontal-face cascade (opencv-data). */
    private static final String LIBRARY = "/usr/lib/jni/" + System.mapLibraryName(Core.NATIVE_LIBRARY_NAME);
    private static final String CASCADE = "/usr/share/opencv4/haarcascades/haarcascade_frontalface_default.xml";

    static {
        try {
            System.load(LIBRARY);
        } catch (UnsatisfiedLinkError loadedByAnotherLoader) {
            // The JVM binds a JNI library to one class loader; another loader (a Robolectric
            // sandbox has its own) loads a copy of it.
            try {
                Path copy = Files.createTempFile("opencv_java", ".so");
                copy.toFile().deleteOnExit();
                Files.copy(new File(LIBRARY).toPath(), copy, StandardCopyOption.REPLACE_EXISTING);
                System.load(copy.toString());
            } catch (java.io.IOException e) {
                throw loadedByAnotherLoader;
            }
        }
    }

    private static final CascadeClassifier cascade = new CascadeClassifier(CASCADE);

    private FrontalFaces() {
    }

    /** Pixels as ARGB ints (Android's Bitmap and Java's BufferedImage give them so), in grey. */
    public static Mat grey(int[] argb, int width, int height) {
        byte[] grey = new byte[argb.length];
        for (int i = 0; i < argb.length; i++) {
            int p = argb[i];
            grey[i] = (byte) ((299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000);
        }
        Mat mat = new Mat(height, width, CvType.CV_8UC1);
        mat.put(0, 0, grey);
        return mat;
    }

    /** The boxes of the faces in a grey picture, the largest first. */
    public static synchronized Rect[] find(Mat grey) {
        MatOfRect found = new MatOfRect();
        cascade.detectMultiScale(grey, found);
        Rect[] boxes = found.toArray();
        Arrays.sort(boxes, Comparator.comparingDouble(box -> -box.area()));
        return boxes;
    }
}
