/*
 * Dialog click handler that stops the main activity's ExoPlayer if it exists and is playing, then
 * finishes the activity. The button that was pressed is not checked.
 */
package app.callbacks;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.main.MainActivity;
import com.google.android.exoplayer2.ExoPlayer;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        try {
            ExoPlayer imageAnalyzerTask = mainActivity.exoPlayer;
            if (imageAnalyzerTask != null && imageAnalyzerTask.isPlaying()) {
                mainActivity.exoPlayer.stop();
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // finish sits in finally, so the activity closes even when stopping the player throws;
            // that exception is discarded.
            mainActivity.finish();
        }
    }
}
