/*
 * Stores the search text whenever it changes; in object exploring it can also refresh the main
 * screen's mode handler.
 */
package app.callbacks;

import java.util.Objects;

import app.feature.FeatureCode;
import app.feature.RecognitionType;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class SearchTextObserver implements androidx.lifecycle.Observer {
    public final MainActivity activity;

    public SearchTextObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        int flags = MainActivity.DEFAULT_FLAGS;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        try {
            String string = mainActivity.viewModel.prefs.getSearchText();
            // In EXPLORE mode with OBJECT capture, a detector that is not ready forces a store and
            // refresh even for unchanged text; elsewhere only a changed text is stored, with no
            // refresh. Objects.equals makes a null text equal to a null stored value.
            if (mainActivity.viewModel.detectMode.getValue() == FeatureCode.EXPLORE &&
                    mainActivity.captureCategory == RecognitionType.OBJECT &&
                    (!mainActivity.isDetectorReady || !Objects.equals(str, string))) {
                mainActivity.viewModel.prefs.setSearchText(str);
                mainActivity.updateModeHandler();
            } else if (!Objects.equals(str, string)) {
                mainActivity.viewModel.prefs.setSearchText(str);
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
