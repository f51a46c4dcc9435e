package app.callbacks;

import app.feature.FeatureCode;
import tasks.DelayedRunnable;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * The delayed auto capture task.
 */
public final class AutoCaptureRunnable implements Runnable {

    private final MainActivity activity;
    private final FeatureCode mode;
    private final boolean withDelay;

    /**
     * Constructor.
     *
     * @param activity  the activity.
     * @param newMode   the menu selected.
     * @param newDelay  true if delay, otherwise false.
     */
    public AutoCaptureRunnable(final MainActivity activity, final FeatureCode newMode, final boolean newDelay) {
        this.activity = activity;
        this.mode = newMode;
        this.withDelay = newDelay;
    }

    /**
     * Clears isPaused before resuming either path.
     */
    @Override
    public void run() {
        activity.isPaused = false;
        if (mode == FeatureCode.AUTO_CAPTION) {
            activity.onClickAutoCapture(activity.binding.iconImage1);
        } else {
            // Without delay, FaceRecognitionFallbackTask runs after 200 ms. With delay,
            // DelayedRunnable runs after 1000 ms.
            activity.mainHandler.postDelayed(!withDelay ? new FaceRecognitionFallbackTask(activity, 0) : new DelayedRunnable(activity, 2), !withDelay ? 200L : 1000L);
        }
    }
}
