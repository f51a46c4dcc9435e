/*
 * Runnable that vibrates with the main activity's stored pattern. The only constructor sets
 * useDelay to true, so the pattern plays once (repeat -1). A ViewResetTask with action 1 is then
 * posted 630 ms later to cancel the vibrator.
 */
package app.callbacks;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class VibrationTask implements Runnable {

    public final MainActivity activity;
    public final boolean useDelay;

    public VibrationTask(MainActivity activity) {
        this.activity = activity;
        this.useDelay = true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        long[] vibratePattern = mainActivity.vibratePattern;
        if (!this.useDelay) {
            // A repeat index of 0 loops the pattern from its start until the vibrator is
            // cancelled.
            mainActivity.vibrator.vibrate(vibratePattern, 0);
        } else {
            mainActivity.vibrator.vibrate(vibratePattern, -1);
            mainActivity.mainHandler.postDelayed(new ViewResetTask(mainActivity, 1), 630L);
        }
    }
}
