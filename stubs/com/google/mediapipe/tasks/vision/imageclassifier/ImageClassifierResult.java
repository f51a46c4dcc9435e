/* Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision), which no registry here serves and whose native graphs can't run on the JVM: only the members that the app calls. Its detectors find nothing (see ObjectDetector). */
package com.google.mediapipe.tasks.vision.imageclassifier;

import com.google.mediapipe.tasks.components.containers.ClassificationResult;
import com.google.mediapipe.tasks.core.TaskResult;

public final class ImageClassifierResult implements TaskResult {
    private final long timestampMs;
    private final ClassificationResult classificationResult;

    private ImageClassifierResult(ClassificationResult classificationResult, long timestampMs) {
        this.classificationResult = classificationResult;
        this.timestampMs = timestampMs;
    }

    public static ImageClassifierResult create(ClassificationResult classificationResult, long timestampMs) {
        return new ImageClassifierResult(classificationResult, timestampMs);
    }

    @Override
    public long timestampMs() {
        return timestampMs;
    }

    public ClassificationResult classificationResult() {
        return classificationResult;
    }
}
