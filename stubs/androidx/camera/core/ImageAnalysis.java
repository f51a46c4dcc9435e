/*
 * Stand-in for CameraX's androidx.camera.core.ImageAnalysis (camera-core), which no registry here
 * serves. While it is bound, its lifecycle is at least STARTED and an analyzer is set, it hands the
 * analyzer frames of what the stand-in camera sees (the image file that the system property
 * sullivan.camera.image names, standin.camera.CameraImage), about ten a second, a new one only
 * after the last was closed (as STRATEGY_KEEP_ONLY_LATEST does).
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.camera.CameraImage;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;
    public static final int OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1;
    public static final int OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2;

    /** Time between two frames, in milliseconds. */
    static final long FRAME_INTERVAL_MS = 100;

    private final int backpressureStrategy;
    private final int outputImageFormat;
    private volatile Executor executor;
    private volatile Analyzer analyzer;
    private final AtomicBoolean frameOut = new AtomicBoolean();
    private Thread producer;

    ImageAnalysis(Builder builder) {
        super(builder.targetRotation);
        this.backpressureStrategy = builder.backpressureStrategy;
        this.outputImageFormat = builder.outputImageFormat;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    public int getOutputImageFormat() {
        return outputImageFormat;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.analyzer = null;
        this.executor = null;
    }

    @Override
    synchronized void onBound() {
        Thread thread = new Thread(this::produce, "CameraX-image-analysis");
        thread.setDaemon(true);
        producer = thread;
        thread.start();
    }

    @Override
    synchronized void onUnbound() {
        if (producer != null) {
            producer.interrupt();
            producer = null;
        }
    }

    private void produce() {
        Thread self = Thread.currentThread();
        try {
            while (producer == self) {
                Analyzer analyzer = this.analyzer;
                Executor executor = this.executor;
                // Whatever backpressureStrategy is set, a new frame comes only after the last one
                // is closed; under CameraX's STRATEGY_BLOCK_PRODUCER several frames can wait in a
                // queue.
                if (analyzer != null && executor != null && isActive() && frameOut.compareAndSet(false, true)) {
                    Bitmap frame = CameraImage.frame();
                    if (frame == null) {
                        frameOut.set(false);
                    } else {
                        int format = outputImageFormat == OUTPUT_IMAGE_FORMAT_RGBA_8888 ? PixelFormat.RGBA_8888 : android.graphics.ImageFormat.YUV_420_888;
                        // Rotation degrees are always 0 here, whatever target rotation is set,
                        // unlike CameraX, which reports the rotation from the sensor to the
                        // target.
                        ImageProxy image = new BitmapImageProxy(frame, format, 0, () -> frameOut.set(false));
                        try {
                            executor.execute(() -> analyzer.analyze(image));
                        } catch (RuntimeException rejected) {
                            image.close();
                        }
                    }
                }
                Thread.sleep(FRAME_INTERVAL_MS);
            }
        } catch (InterruptedException e) {
            // unbound
        }
    }

    @Override
    public String toString() {
        return "ImageAnalysis:" + Integer.toHexString(hashCode());
    }

    public interface Analyzer {
        /** The analyzer closes the image when done with it. */
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;
        int outputImageFormat = OUTPUT_IMAGE_FORMAT_YUV_420_888;
        int targetRotation = Surface.ROTATION_0;

        public Builder() {
        }

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public Builder setOutputImageFormat(int outputImageFormat) {
            this.outputImageFormat = outputImageFormat;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        /**
         * Ignored here, as is setTargetAspectRatio below: frames keep the size of the camera image
         * file, while CameraX uses these to pick the output resolution.
         */
        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
