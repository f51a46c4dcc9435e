/* Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision), which no registry here serves and whose native graphs can't run on the JVM: only the members that the app calls. Its detectors find nothing (see ObjectDetector). */
package com.google.mediapipe.tasks.components.containers;

/** A body point, its coordinates from 0 to 1 of the image's width and height. */
public final class NormalizedLandmark {
    private final float x;
    private final float y;

    private NormalizedLandmark(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }
}
