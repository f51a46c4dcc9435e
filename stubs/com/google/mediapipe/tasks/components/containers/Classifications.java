/* Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision), which no registry here serves and whose native graphs can't run on the JVM: only the members that the app calls. Its detectors find nothing (see ObjectDetector). */
package com.google.mediapipe.tasks.components.containers;

import java.util.List;

/** The labels of one classifier head. */
public final class Classifications {
    private final List<Category> categories;

    private Classifications(List<Category> categories) {
        this.categories = categories;
    }

    public List<Category> categories() {
        return categories;
    }
}
