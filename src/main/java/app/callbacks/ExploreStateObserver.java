/*
 * Keeps the main screen's auto-detect flag in step with a bound function value: the flag is on
 * only when nextPreviewMode of the value returns 2. Turning it on in EXPLORE mode also clears the
 * detection overlay.
 */
package app.callbacks;

import app.feature.AppUtils;
import app.feature.FeatureCode;
import app.model.FunctionBindModel;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ExploreStateObserver implements androidx.lifecycle.Observer<FunctionBindModel> {
    public final MainActivity activity;

    public ExploreStateObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(FunctionBindModel functionBindModel) {
        FunctionBindModel model = functionBindModel;
        MainActivity activity = this.activity;
        int flags = MainActivity.DEFAULT_FLAGS;
        activity.getClass();
        boolean equals = AppUtils.nextPreviewMode(model.value) == 2;
        activity.isAutoDetect = equals;
        // Clearing needs all three: the on state, an overlay present, and EXPLORE mode; other
        // modes keep their graphics.
        if (equals && activity.binding.overlay != null && activity.viewModel.detectMode.getValue() == FeatureCode.EXPLORE) {
            activity.binding.overlay.clearGraphics();
        }
    }
}
