/*
 * Stand-in for ML Kit's com.google.mlkit.vision.face.Face (face-detection): a face found in an image.
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public final class Face {
    private final Rect boundingBox;

    Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    /** The face's id across frames; null, as no tracking is asked for. */
    public Integer getTrackingId() {
        return null;
    }

    /** Where the face lies in the image. */
    public Rect getBoundingBox() {
        return boundingBox;
    }
}
