/* Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision), which no registry here serves and whose native graphs can't run on the JVM: only the members that the app calls. Its detectors find nothing (see ObjectDetector). */
package com.google.mediapipe.tasks.vision.objectdetector;

import com.google.mediapipe.tasks.components.containers.Detection;
import com.google.mediapipe.tasks.core.TaskResult;

import java.util.List;

public final class ObjectDetectorResult implements TaskResult {
    private final long timestampMs;
    private final List<Detection> detections;

    private ObjectDetectorResult(long timestampMs, List<Detection> detections) {
        this.timestampMs = timestampMs;
        this.detections = detections;
    }

    public static ObjectDetectorResult create(List<Detection> detections, long timestampMs) {
        return new ObjectDetectorResult(timestampMs, detections);
    }

    @Override
    public long timestampMs() {
        return timestampMs;
    }

    public List<Detection> detections() {
        return detections;
    }
}
