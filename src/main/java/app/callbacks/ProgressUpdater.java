/*
 * Runnable that advances the activity's seek bar by a fixed step and marks the activity as
 * speaking. It enables the progress button first if it is disabled.
 */
package app.callbacks;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ProgressUpdater implements Runnable {

    public final MainActivity activity;
    public final int progress;

    public ProgressUpdater(MainActivity activity, int progress){
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        if(!activity.binding.progressButton.isEnabled()){
            activity.binding.progressButton.setEnabled(true);
        }
        activity.isSpeaking = true;
        // The step is added to the current position; for example, a progress of 10 at position 40
        // sets 50, and a negative step moves the bar back.
        activity.binding.seekBar.setProgress(activity.binding.seekBar.getProgress() + progress);
    }
}
