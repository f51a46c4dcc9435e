/*
 * Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetector (face-detection), which no registry
 * here serves: the image, in grey, goes to OpenCV's CascadeClassifier with the frontal-face Haar
 * cascade (Debian's libopencv-java and opencv-data, see standin.opencv.FrontalFaces), and each face
 * found is a Face with its box in the image's pixels, the largest first (an empty list for an image
 * without one, as in ML Kit). An image without pixels fails, as in ML Kit.
 */
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.lifecycle.LifecycleObserver;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

import standin.opencv.FrontalFaces;

public final class FaceDetector implements LifecycleObserver {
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
        List<Face> faces = new ArrayList<>();
        for (org.opencv.core.Rect box : FrontalFaces.find(FrontalFaces.grey(pixels, width, height))) {
            faces.add(new Face(new Rect(box.x, box.y, box.x + box.width, box.y + box.height)));
        }
        return Tasks.forResult(faces);
    }

    public void close() {
    }
}
