package analysis;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

/**
 * The camera registration's frame analysis: each frame goes to the screen's face analyzer, which
 * draws the faces it finds on the overlay. The overlay is given the frame's size as seen upright
 * (and mirrored for the front camera) before the faces are drawn.
 */
public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
    public final FaceRegistrationActivity activity;

    public FrameAnalyzer(FaceRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void analyze(ImageProxy image) {
        if (!activity.mCameraSessionReady || activity.mFaceAnalyzer == null || activity.mIsDetecting) {
            image.close();
            return;
        }
        int rotation = image.getImageInfo().getRotationDegrees();
        boolean upright = rotation == 0 || rotation == 180;
        activity.mBinding.overlay.setImageSourceInfo(upright ? image.getWidth() : image.getHeight(),
                upright ? image.getHeight() : image.getWidth(), activity.mLensFacing == 0);
        activity.mFaceAnalyzer.process(image, activity.mBinding.overlay, false);
    }
}
