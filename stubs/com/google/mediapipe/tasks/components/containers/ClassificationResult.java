/* Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision), which no registry here serves and whose native graphs can't run on the JVM: only the members that the app calls. Its detectors find nothing (see ObjectDetector). */
package com.google.mediapipe.tasks.components.containers;

import java.util.List;

public final class ClassificationResult {
    private final List<Classifications> classifications;

    private ClassificationResult(List<Classifications> classifications) {
        this.classifications = classifications;
    }

    public static ClassificationResult create(List<Classifications> classifications) {
        return new ClassificationResult(classifications);
    }

    public List<Classifications> classifications() {
        return classifications;
    }
}
