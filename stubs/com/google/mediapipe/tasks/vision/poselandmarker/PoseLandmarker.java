/*
 * Stand-in for MediaPipe Tasks' pose landmarker (com.google.mediapipe:tasks-vision), which no
 * registry here serves and whose native code and model aren't here: it finds no pose in any image.
 * Only the members that the app calls.
 */
package com.google.mediapipe.tasks.vision.poselandmarker;

import android.content.Context;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;

import java.util.Collections;

public final class PoseLandmarker implements AutoCloseable {
    private PoseLandmarker() {
    }

    public static PoseLandmarker createFromOptions(Context context, PoseLandmarkerOptions options) {
        return new PoseLandmarker();
    }

    public PoseLandmarkerResult detect(MPImage image) {
        return PoseLandmarkerResult.create(Collections.emptyList(), System.currentTimeMillis());
    }

    @Override
    public void close() {
    }

    public static final class PoseLandmarkerOptions {
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            public Builder setBaseOptions(BaseOptions baseOptions) {
                return this;
            }

            public PoseLandmarkerOptions build() {
                return new PoseLandmarkerOptions();
            }
        }
    }
}
