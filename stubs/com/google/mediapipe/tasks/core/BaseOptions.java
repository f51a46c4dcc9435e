/* Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision), which no registry here serves and whose native graphs can't run on the JVM: only the members that the app calls. Its detectors find nothing (see ObjectDetector). */
package com.google.mediapipe.tasks.core;

/** Where a task's model is; the stand-in tasks load none. */
public final class BaseOptions {
    final String modelAssetPath;

    private BaseOptions(String modelAssetPath) {
        this.modelAssetPath = modelAssetPath;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String modelAssetPath;

        public Builder setModelAssetPath(String modelAssetPath) {
            this.modelAssetPath = modelAssetPath;
            return this;
        }

        public BaseOptions build() {
            return new BaseOptions(modelAssetPath);
        }
    }
}
