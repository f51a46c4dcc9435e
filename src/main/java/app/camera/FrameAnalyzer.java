package app.camera;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

/**
 * The camera's frame analysis: each frame the camera hands over goes to the listener (on the
 * camera screen, MixedHandler, which passes it to the detector), which closes it when done.
 */
public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
    public final ClickListener listener;

    public FrameAnalyzer(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void analyze(ImageProxy image) {
        listener.onFrame(image);
    }

    /** Takes the frames; reset is for a listener that keeps state between them. */
    public interface ClickListener {
        void reset();

        void onFrame(ImageProxy frame);
    }
}
