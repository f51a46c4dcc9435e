/*
 * Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetector (face-detection), which no registry
 * here serves. Plain Java finds no faces, so the result of every image is an empty list, as ML Kit
 * gives for an image without any; an image without pixels fails, as in ML Kit.
 */
package com.google.mlkit.vision.face;

import androidx.lifecycle.LifecycleObserver;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public final class FaceDetector implements LifecycleObserver {
    FaceDetector() {
    }

    public Task<List<Face>> process(InputImage image) {
        if (image.getWidth() <= 0 || image.getHeight() <= 0) {
            return Tasks.forException(new MlKitException("The image has no pixels", MlKitException.INVALID_ARGUMENT));
        }
        return Tasks.forResult(new ArrayList<>());
    }

    public void close() {
    }
}
