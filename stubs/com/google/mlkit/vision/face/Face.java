/*
 * Stand-in for ML Kit's com.google.mlkit.vision.face.Face (face-detection): a face found in an image.
 */
package com.google.mlkit.vision.face;

public final class Face {
    Face() {
    }
}
