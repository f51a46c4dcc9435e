/* Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision), which no registry here serves and whose native graphs can't run on the JVM: only the members that the app calls. Its detectors find nothing (see ObjectDetector). */
package com.google.mediapipe.tasks.vision.poselandmarker;

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.TaskResult;

import java.util.List;

public final class PoseLandmarkerResult implements TaskResult {
    private final long timestampMs;
    private final List<List<NormalizedLandmark>> landmarks;

    private PoseLandmarkerResult(List<List<NormalizedLandmark>> landmarks, long timestampMs) {
        this.landmarks = landmarks;
        this.timestampMs = timestampMs;
    }

    public static PoseLandmarkerResult create(List<List<NormalizedLandmark>> landmarks, long timestampMs) {
        return new PoseLandmarkerResult(landmarks, timestampMs);
    }

    @Override
    public long timestampMs() {
        return timestampMs;
    }

    /** Each pose's body points. */
    public List<List<NormalizedLandmark>> landmarks() {
        return landmarks;
    }
}
