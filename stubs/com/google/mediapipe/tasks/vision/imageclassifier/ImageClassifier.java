/*
 * Stand-in for MediaPipe Tasks' image classifier (com.google.mediapipe:tasks-vision), which no
 * registry here serves and whose native code and models aren't here: it names nothing, every image
 * giving no classifications, returned (classify) or handed, as in the live-stream mode, to the
 * options' result listener (classifyAsync). Only the members that the app calls.
 */
package com.google.mediapipe.tasks.vision.imageclassifier;

import android.content.Context;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.ClassificationResult;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.util.Collections;

public final class ImageClassifier implements AutoCloseable {
    private final ImageClassifierOptions options;

    private ImageClassifier(ImageClassifierOptions options) {
        this.options = options;
    }

    public static ImageClassifier createFromOptions(Context context, ImageClassifierOptions options) {
        return new ImageClassifier(options);
    }

    public ImageClassifierResult classify(MPImage image) {
        return ImageClassifierResult.create(ClassificationResult.create(Collections.emptyList()), System.currentTimeMillis());
    }

    public void classifyAsync(MPImage image, long timestampMs) {
        if (options.runningMode != RunningMode.LIVE_STREAM || options.resultListener == null) {
            throw new IllegalStateException("Not in the live-stream mode.");
        }
        options.resultListener.run(ImageClassifierResult.create(classify(image).classificationResult(), timestampMs), image);
    }

    @Override
    public void close() {
    }

    public static final class ImageClassifierOptions {
        final RunningMode runningMode;
        final OutputHandler.ResultListener<ImageClassifierResult, MPImage> resultListener;

        private ImageClassifierOptions(Builder builder) {
            runningMode = builder.runningMode;
            resultListener = builder.resultListener;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private RunningMode runningMode = RunningMode.IMAGE;
            private OutputHandler.ResultListener<ImageClassifierResult, MPImage> resultListener;

            /**
             * The base options are ignored here, so no model is loaded and a bad model path raises
             * no error, unlike MediaPipe, whose createFromOptions loads the model and fails if it
             * can't.
             */
            public Builder setBaseOptions(BaseOptions baseOptions) {
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                this.runningMode = runningMode;
                return this;
            }

            /**
             * The limit is ignored here, unlike MediaPipe; since every result is empty, no result
             * has to be cut.
             */
            public Builder setMaxResults(int maxResults) {
                return this;
            }

            public Builder setResultListener(OutputHandler.ResultListener<ImageClassifierResult, MPImage> resultListener) {
                this.resultListener = resultListener;
                return this;
            }

            public ImageClassifierOptions build() {
                return new ImageClassifierOptions(this);
            }
        }
    }
}
