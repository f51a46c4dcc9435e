/*
 * On each new FunctionBindModel, isAutoCaptionRunning becomes true only when
 * AppUtils.nextPreviewMode of the model's value returns 2, and false for any other result.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.model.FunctionBindModel;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import app.feature.AppUtils;

public final class SecondaryModeObserver implements Observer {
    public final MainActivity activity;

    public SecondaryModeObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        FunctionBindModel typeName = (FunctionBindModel) obj;
        MainActivity activity = this.activity;
        activity.getClass();
        activity.isAutoCaptionRunning = AppUtils.nextPreviewMode(typeName.value) == 2;
    }
}
