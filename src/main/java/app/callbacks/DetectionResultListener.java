/*
 * Handles each object detector result. It clears the overlay, and unless the activity is
 * camera-ready, paused or already analyzing, it claims the shared isAnalyzing flag. It then builds
 * a comma-separated text of detected labels, draws their boxes, and posts the text as a kind 4
 * ResultRunnable on the UI thread. isAnalyzing is shared with the activity and the dialog
 * listeners that clear it, so it acts as a gate against overlapping result handling.
 */
package app.callbacks;

import android.text.TextUtils;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.Detection;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.core.TaskResult;
import com.google.mediapipe.tasks.vision.objectdetector.ObjectDetectorResult;

import results.ResultRunnable;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.utils.mlkit.DetectionGraphic;
import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * The result listener of object detector.
 */
public final class DetectionResultListener implements OutputHandler.ResultListener {

    private final MainActivity.ObjectDetectorTask owner;

    /**
     * Constructor.
     *
     * @param owner the instance of {@link MainActivity.ObjectDetectorTask}.
     */
    public DetectionResultListener(final MainActivity.ObjectDetectorTask owner) {
        this.owner = owner;
    }

    @Override
    public void run(final TaskResult taskResult, final Object input) {
        final ObjectDetectorResult result = (ObjectDetectorResult) taskResult;
        final MPImage image = (MPImage) input;
        final MainActivity activity = this.owner.activity;
        // Records whether this call took the analyzing flag, so the finally block releases only a
        // flag this call set and never one held by other work.
        boolean claimed = false;
        try {
            final GraphicOverlay overlay = activity.binding.graphicOverlay;
            if (overlay != null) {
                // Old boxes are cleared on every result, even when the result is then skipped by
                // the gate below.
                overlay.clearGraphics();
            }
            // Gate: the result is skipped while cameraReady, isPaused or isAnalyzing is set.
            if (!activity.cameraReady && !activity.isPaused && !activity.isAnalyzing) {
                activity.isAnalyzing = true;
                claimed = true;
                String text = "";
                for (final Detection detection : result.detections()) {
                    for (final Category category : detection.categories()) {
                        String label = category.categoryName();
                        try {
                            // The category name is looked up as a string resource to get a
                            // localized label. If no resource matches, the exception is swallowed
                            // and the raw name is kept.
                            label = activity.getString(activity.getResourceId(label, "string"));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        // The position text comes from the bounding box scaled by the overlay's
                        // custom factor, and it is computed for every category, even one that is
                        // skipped next.
                        final String position = MainActivity.getObjectLocationText(activity, detection.boundingBox(),
                                activity.binding.graphicOverlay.getCustomScaleFactor());
                        // Empty labels and labels whose text already appears in the running result
                        // are skipped, so each name is listed once.
                        if (!TextUtils.isEmpty(label) && !text.contains(label)) {
                            // When searching for a single object, the label is joined with its
                            // position. The view model's reversed setting swaps which of the two
                            // goes first in the formatted string.
                            if (!owner.isFindAll) {
                                if (activity.viewModel.isReversed()) {
                                    label = activity.getString(R.string.text_detect_selected_object, position, label);
                                } else {
                                    label = activity.getString(R.string.text_detect_selected_object, label, position);
                                }
                            }
                            // Example: the labels cup and then chair give "cup, chair".
                            if (TextUtils.isEmpty(text)) {
                                text = label;
                            } else {
                                text = text + ", " + label;
                            }
                            final GraphicOverlay graphicOverlay = activity.binding.graphicOverlay;
                            // Boxes are drawn only while the activity's isStarted flag is false.
                            if (graphicOverlay != null && !activity.isStarted) {
                                graphicOverlay.addGraphic(new DetectionGraphic(graphicOverlay, detection, true, ""));
                            }
                        }
                    }
                }
                // The text is posted even when it is empty, for example when nothing was detected.
                activity.runOnUiThread(new ResultRunnable(4, owner, text));
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (claimed) {
                activity.isAnalyzing = false;
            }
        }
    }
}
