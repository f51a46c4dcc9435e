/*
 * Stand-in for MediaPipe's com.google.mediapipe.framework.image.MPImage (tasks-vision), which no
 * registry here serves: an image a MediaPipe task takes or gives. Only its name is used here.
 */
package com.google.mediapipe.framework.image;

import java.io.Closeable;

public class MPImage implements Closeable {
    protected MPImage() {
    }

    @Override
    public void close() {
    }
}
