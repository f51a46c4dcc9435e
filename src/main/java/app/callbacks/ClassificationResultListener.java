/*
 * Turns image-classifier output into a comma-separated list of localized labels and posts it to
 * the UI thread through TextUpdateRunnable with type 2. Each call clears the graphic overlay
 * first. A result is handled only when cameraReady, isPaused and isAnalyzing on the owner's
 * activity are all false. isAnalyzing stays set while the list is built, so a callback arriving
 * meanwhile returns early.
 */
package app.callbacks;

import android.text.TextUtils;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.Classifications;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.core.TaskResult;
import com.google.mediapipe.tasks.vision.imageclassifier.ImageClassifierResult;

import app.runnables.TextUpdateRunnable;
import app.text.StringHelper;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ClassificationResultListener implements OutputHandler.ResultListener {
    private final MainActivity.ImageClassifierTask owner;

    public ClassificationResultListener(MainActivity.ImageClassifierTask owner) {
        this.owner = owner;
    }

    @Override
    public void run(TaskResult result, Object input) {
        ImageClassifierResult r = (ImageClassifierResult) result;
        MPImage mpImage = (MPImage) input;
        MainActivity a = this.owner.activity;
        boolean claimed = false;
        try {
            if (a.binding.graphicOverlay != null) {
                a.binding.graphicOverlay.clearGraphics();
            }
            // Returning here leaves claimed false, so finally does not clear an isAnalyzing flag
            // that another call set.
            if (a.cameraReady || a.isPaused || a.isAnalyzing) return;
            a.isAnalyzing = true;
            claimed = true;

            String output = "";
            java.util.Iterator<Classifications> classIt = r.classificationResult().classifications().iterator();
            while (classIt.hasNext()) {
                Classifications classifications = classIt.next();
                java.util.Iterator<Category> catIt = classifications.categories().iterator();
                while (catIt.hasNext()) {
                    Category category = catIt.next();
                    String resStr = category.categoryName();
                    // Any category name containing "none" is skipped entirely.
                    if (resStr.contains("none")) continue;
                    try {
                        // The name goes through StringHelper.suffixAfterUnderscore and the result
                        // is looked up as a string resource; if a step throws, resStr keeps the
                        // text reached before the failure, and that text is used.
                        resStr = StringHelper.suffixAfterUnderscore(resStr);
                        int id = a.getResourceId(resStr, "string");
                        resStr = a.getString(id);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // Duplicates are dropped by a substring test on the whole output: "catfish"
                    // then "cat" gives "catfish", while "cat" then "catfish" gives "cat, catfish".
                    if (!TextUtils.isEmpty(resStr) && !output.contains(resStr)) {
                        output = TextUtils.isEmpty(output) ? resStr : output + ", " + resStr;
                    }
                }
            }
            // The output is posted even when it is empty because every label was filtered out.
            TextUpdateRunnable r2 = new TextUpdateRunnable(2, this.owner, output);
            a.runOnUiThread(r2);
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (claimed) {
                a.isAnalyzing = false;
            }
        }
    }
}
