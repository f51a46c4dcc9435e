/*
 * Turns object-detector results into recognition text limited to the labels in the owner's
 * moneyNames. For each detection, each matching category is localized and combined with the text
 * from MainActivity.getObjectLocationText, and the pieces are joined with commas. While isStarted
 * is false, matching detections are also drawn on the graphic overlay. The combined text goes to
 * the UI thread through DetectionTextRunnable with type 1.
 */
package app.callbacks;

import android.text.TextUtils;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.Detection;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.core.TaskResult;
import com.google.mediapipe.tasks.vision.objectdetector.ObjectDetectorResult;

import app.runnables.DetectionTextRunnable;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.utils.mlkit.DetectionGraphic;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ObjectDetectionResultListener implements OutputHandler.ResultListener {
    private final MainActivity.MoneyAnalyzer owner;

    public ObjectDetectionResultListener(MainActivity.MoneyAnalyzer owner) {
        this.owner = owner;
    }

    @Override
    public void run(TaskResult result, Object input) {
        ObjectDetectorResult objectDetectorResult = (ObjectDetectorResult) result;
        MPImage mpImage = (MPImage) input;
        MainActivity a = this.owner.activity;
        boolean claimed = false;
        try {
            if (a.binding.graphicOverlay != null) {
                a.binding.graphicOverlay.clearGraphics();
            }
            // Results are handled only when cameraReady, isPaused and isAnalyzing are all false.
            // isAnalyzing is cleared in finally only by the call that set it.
            if (!a.cameraReady && !a.isPaused && !a.isAnalyzing) {
                a.isAnalyzing = true;
                claimed = true;
                java.util.Iterator<Detection> it = objectDetectorResult.detections().iterator();
                String output = "";
                while (it.hasNext()) {
                    Detection next = it.next();
                    java.util.Iterator<Category> catIt = next.categories().iterator();
                    while (catIt.hasNext()) {
                        Category category = catIt.next();
                        String resStr = category.categoryName();
                        // A label outside moneyNames, or any label when moneyNames is null,
                        // sets the no-match message while nothing has been recognized yet. A
                        // later match appends to that message.
                        if (this.owner.moneyNames != null && this.owner.moneyNames.contains(resStr)) {
                            try {
                                // resStr is looked up as a string resource name; if the lookup
                                // throws, the raw label is kept.
                                int id = a.getResourceId(resStr, "string");
                                resStr = a.getString(id);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                            // This text is built from the bounding box and the overlay's scale
                            // factor before the duplicate check, so it is computed even for labels
                            // that are then skipped.
                            String objectLocationText = MainActivity.getObjectLocationText(a,
                                    next.boundingBox(),
                                    a.binding.graphicOverlay.getCustomScaleFactor());
                            // The duplicate test compares the localized label with the whole
                            // output, so a second box of the same label adds no text and no
                            // overlay graphic.
                            if (!TextUtils.isEmpty(resStr) && !output.contains(resStr)) {
                                // The same format resource is used in both branches, but the
                                // argument order depends on language: Korean puts the location
                                // text first, any other language puts the label first.
                                String text = a.viewModel.isKorean()
                                        ? a.getString(R.string.text_detect_selected_object, objectLocationText, resStr)
                                        : a.getString(R.string.text_detect_selected_object, resStr, objectLocationText);
                                if (TextUtils.isEmpty(output)) {
                                    output = text;
                                } else {
                                    output += ", " + text;
                                }
                                // The overlay was cleared at the top of run, so only the current
                                // result's boxes are shown.
                                if (a.binding.graphicOverlay != null && !a.isStarted) {
                                    DetectionGraphic detectionGraphic = new DetectionGraphic(a.binding.graphicOverlay, next, true, "");
                                    a.binding.graphicOverlay.addGraphic(detectionGraphic);
                                }
                            }
                        } else if (TextUtils.isEmpty(output)) {
                            // The no-match message is formatted with the owner's moneyContent.
                            output = a.getString(R.string.text_money_no_match, this.owner.moneyContent);
                        }
                    }
                }
                // The output can still be empty here, for example when the result holds no
                // detections.
                DetectionTextRunnable r2 = new DetectionTextRunnable(1, this.owner, output);
                a.runOnUiThread(r2);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (claimed) {
                a.isAnalyzing = false;
            }
        }
    }
}
