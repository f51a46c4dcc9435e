/*
 * Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetector (face-detection), which no registry
 * here serves: the image, in grey, goes to OpenCV's CascadeClassifier with the frontal-face Haar
 * cascade (Debian's libopencv-java and opencv-data), and each face found is a Face with its box in
 * the image's pixels, the largest first (an empty list for an image without one, as in ML Kit). An
 * image without pixels fails, as in ML Kit.
 */
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.lifecycle.LifecycleObserver;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.objdetect.CascadeClassifier;

public final class FaceDetector implements LifecycleObserver {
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

    private final CascadeClassifier cascade = new CascadeClassifier(CASCADE);

    FaceDetector() {
    }

    public Task<List<Face>> process(InputImage image) {
        if (image.getWidth() <= 0 || image.getHeight() <= 0) {
            return Tasks.forException(new MlKitException("The image has no pixels", MlKitException.INVALID_ARGUMENT));
        }
        Bitmap bitmap = image.getBitmapInternal();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] grey = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            grey[i] = (byte) ((299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000);
        }
        Mat mat = new Mat(height, width, CvType.CV_8UC1);
        mat.put(0, 0, grey);
        MatOfRect found = new MatOfRect();
        cascade.detectMultiScale(mat, found);
        List<Face> faces = new ArrayList<>();
        for (org.opencv.core.Rect box : found.toArray()) {
            faces.add(new Face(new Rect(box.x, box.y, box.x + box.width, box.y + box.height)));
        }
        faces.sort(java.util.Comparator.comparingInt(face -> -face.getBoundingBox().width() * face.getBoundingBox().height()));
        return Tasks.forResult(faces);
    }

    public void close() {
    }
}
