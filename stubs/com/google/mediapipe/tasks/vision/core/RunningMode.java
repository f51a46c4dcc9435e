/* Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision), which no registry here serves and whose native graphs can't run on the JVM: only the members that the app calls. Its detectors find nothing (see ObjectDetector). */
package com.google.mediapipe.tasks.vision.core;

public enum RunningMode {
    IMAGE, VIDEO, LIVE_STREAM
}
