/*
 * Defers an update of the function picker screen: when run, it sets the action bar title and the
 * emptyView text from the two resource IDs it was built with.
 */
package app.function;

import tuat.kr.sullivan.view.ui.function.FunctionActivity;

public final class FunctionTextUpdater implements Runnable {
    public final FunctionActivity activity;
    public final int index;
    public final int textRes;

    public FunctionTextUpdater(FunctionActivity activity, int index, int textRes) {
        this.activity = activity;
        this.index = index;
        this.textRes = textRes;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FunctionActivity functionActivity = this.activity;
        // setTitle(int) reads index as a string resource ID, not as a position.
        functionActivity.getSupportActionBar().setTitle(this.index);
        functionActivity.binding.emptyView.setText(this.textRes);
    }
}
