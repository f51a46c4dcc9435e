/* Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision), which no registry here serves and whose native graphs can't run on the JVM: only the members that the app calls. Its detectors find nothing (see ObjectDetector). */
package com.google.mediapipe.tasks.components.containers;

import android.graphics.RectF;

import java.util.List;

/** An object found: its labels and its box in the image's pixels. */
public final class Detection {
    private final List<Category> categories;
    private final RectF boundingBox;

    private Detection(List<Category> categories, RectF boundingBox) {
        this.categories = categories;
        this.boundingBox = boundingBox;
    }

    public List<Category> categories() {
        return categories;
    }

    public RectF boundingBox() {
        return boundingBox;
    }
}
