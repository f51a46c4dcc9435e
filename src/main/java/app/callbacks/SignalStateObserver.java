/*
 * Sets the main screen's isCallPending flag from each bound function value: it is true only when
 * nextPreviewMode of the value returns 2, and false for any other result.
 */
package app.callbacks;

import app.feature.AppUtils;
import app.model.FunctionBindModel;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class SignalStateObserver implements androidx.lifecycle.Observer<FunctionBindModel> {
    public final MainActivity activity;

    public SignalStateObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(FunctionBindModel functionBindModel) {
        FunctionBindModel model = functionBindModel;
        MainActivity activity = this.activity;
        int flags = MainActivity.DEFAULT_FLAGS;
        activity.getClass();
        activity.isCallPending = AppUtils.nextPreviewMode(model.value) == 2;
    }
}
