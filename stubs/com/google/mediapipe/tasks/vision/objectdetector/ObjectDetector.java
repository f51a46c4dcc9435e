/*
 * Stand-in for MediaPipe Tasks' object detector (com.google.mediapipe:tasks-vision), which no
 * registry here serves: its detection runs in native code on a TFLite model, neither of which is
 * here (the app's model files are missing too). This detector finds nothing: every image gives an
 * empty list of detections, handed, as in the live-stream mode, to the options' result listener
 * with the image. Only the members that the app calls.
 */
package com.google.mediapipe.tasks.vision.objectdetector;

import android.content.Context;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.util.Collections;

public final class ObjectDetector implements AutoCloseable {
    private final ObjectDetectorOptions options;

    private ObjectDetector(ObjectDetectorOptions options) {
        this.options = options;
    }

    public static ObjectDetector createFromOptions(Context context, ObjectDetectorOptions options) {
        return new ObjectDetector(options);
    }

    public ObjectDetectorResult detect(MPImage image) {
        return ObjectDetectorResult.create(Collections.emptyList(), System.currentTimeMillis());
    }

    /** The live-stream mode: the result goes to the result listener. */
    public void detectAsync(MPImage image, long timestampMs) {
        if (options.runningMode != RunningMode.LIVE_STREAM || options.resultListener == null) {
            throw new IllegalStateException("Not in the live-stream mode.");
        }
        options.resultListener.run(ObjectDetectorResult.create(detect(image).detections(), timestampMs), image);
    }

    @Override
    public void close() {
    }

    public static final class ObjectDetectorOptions {
        final RunningMode runningMode;
        final OutputHandler.ResultListener<ObjectDetectorResult, MPImage> resultListener;

        private ObjectDetectorOptions(Builder builder) {
            runningMode = builder.runningMode;
            resultListener = builder.resultListener;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private RunningMode runningMode = RunningMode.IMAGE;
            private OutputHandler.ResultListener<ObjectDetectorResult, MPImage> resultListener;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                this.runningMode = runningMode;
                return this;
            }

            public Builder setMaxResults(int maxResults) {
                return this;
            }

            public Builder setScoreThreshold(float scoreThreshold) {
                return this;
            }

            public Builder setResultListener(OutputHandler.ResultListener<ObjectDetectorResult, MPImage> resultListener) {
                this.resultListener = resultListener;
                return this;
            }

            public ObjectDetectorOptions build() {
                return new ObjectDetectorOptions(this);
            }
        }
    }
}
