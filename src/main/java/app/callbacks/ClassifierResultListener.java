/*
 * Collects raw category names from a classifier result into a comma-separated string and passes it
 * to ResultRunnable with type 2 on the UI thread, on behalf of the denylist classifier task. Names
 * are used exactly as they arrive, with no resource lookup and no "none" filter. The graphic
 * overlay is cleared on every call, even when the result is then ignored.
 */
package app.callbacks;

import android.text.TextUtils;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.Classifications;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.core.TaskResult;
import com.google.mediapipe.tasks.vision.imageclassifier.ImageClassifierResult;

import keyword.ResultRunnable;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ClassifierResultListener implements OutputHandler.ResultListener {
    private final MainActivity.DenylistImageClassifierTask owner;

    public ClassifierResultListener(MainActivity.DenylistImageClassifierTask owner) {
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
            // Skipped while cameraReady, isPaused or isAnalyzing is set; finally clears
            // isAnalyzing only when this call set it.
            if (a.cameraReady || a.isPaused || a.isAnalyzing) return;
            a.isAnalyzing = true;
            claimed = true;

            String resStr = "";
            java.util.Iterator<Classifications> classIt = r.classificationResult().classifications().iterator();
            while (classIt.hasNext()) {
                Classifications classifications = classIt.next();
                java.util.Iterator<Category> catIt = classifications.categories().iterator();
                while (catIt.hasNext()) {
                    Category category = catIt.next();
                    String categoryName = category.categoryName();
                    // Empty names and names already present as a substring of resStr are skipped;
                    // e.g. "dog", "dog", "hotdog" gives "dog, hotdog", while "hotdog" then "dog"
                    // gives "hotdog".
                    if (TextUtils.isEmpty(categoryName) || resStr.contains(categoryName)) continue;
                    if (!TextUtils.isEmpty(categoryName) && !resStr.contains(categoryName)) {
                        resStr = TextUtils.isEmpty(resStr) ? categoryName : resStr + ", " + categoryName;
                    }
                }
            }
            // ResultRunnable receives the string even when it is empty because no names were
            // found.
            ResultRunnable r2 = new ResultRunnable(2, this.owner, resStr);
            a.runOnUiThread(r2);
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // The flag is cleared here even if building the string threw, so later results are not
            // blocked.
            if (claimed) {
                a.isAnalyzing = false;
            }
        }
    }
}
