/*
 * Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetection (face-detection), which no
 * registry here serves: gives the plain stand-in detector (FaceDetector).
 */
package com.google.mlkit.vision.face;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient() {
        return new FaceDetector();
    }
}
