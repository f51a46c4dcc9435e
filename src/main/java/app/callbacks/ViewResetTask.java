/*
 * Runnable whose action picks one of two resets on the main activity. Action 0 disables the action
 * button; any other value cancels the vibrator, which is how VibrationTask uses it with action 1.
 */
package app.callbacks;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ViewResetTask implements Runnable {

    public final int action;
    public final MainActivity activity;

    public ViewResetTask(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionType = this.action;
        MainActivity mainActivity = this.activity;
        switch (actionType) {
            case 0:
                mainActivity.binding.actionButton.setEnabled(false);
                break;
            default:
                mainActivity.vibrator.cancel();
                break;
        }
    }
}
