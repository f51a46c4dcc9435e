/*
 * Runnable that lowers the main activity's seek bar progress by a fixed delta on each run, e.g.
 * progress 50 with delta 5 becomes 45.
 */
package app.callbacks;

import android.widget.ProgressBar;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ProgressDecrementTask implements Runnable {

    public final MainActivity activity;
    public final int delta;

    public ProgressDecrementTask(MainActivity activity, int delta) {
        this.activity = activity;
        this.delta = delta;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProgressBar progressBar = this.activity.binding.seekBar;
        // ProgressBar.setProgress clamps to the bar's range, so repeated runs stop at the minimum
        // instead of going below it.
        progressBar.setProgress(progressBar.getProgress() - this.delta);
    }
}
