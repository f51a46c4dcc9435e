/*
 * Reacts to the steps reported through TooltipUtil.Callback, and only two of them act. onPostReady
 * posts a TaskRunnable built from this callback and 3 to MainActivity.delayHandler. onResult calls
 * resetAnalysis(2) and clears isProcessing, which lets OrientationListener handle rotation again.
 */
package tuat.kr.sullivan.view.ui.main;

import camera.CaptureError;
import camera.TooltipUtil;

import dispatch.TaskRunnable;

public final class TransitionCallback implements TooltipUtil.Callback {
    public final MainActivity mainActivity;

    @Override
    public final void onFirstStep() {

    }

    @Override
    public final void onSecondStep() {

    }

    @Override
    public final void onPostReady() {
        mainActivity.delayHandler.post(new TaskRunnable(this, 3));
    }

    @Override
    public final void onThirdStep() {

    }

    @Override
    public final void onResult(CaptureError won) {
        won.toString();
        int logLevel = MainActivity.logLevel;
        mainActivity.resetAnalysis(2);
        mainActivity.isProcessing = false;
    }

    public TransitionCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
