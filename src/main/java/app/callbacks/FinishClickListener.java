/*
 * Dialog button listener that releases the activity's ExoPlayer, if there is one, and then
 * finishes the activity.
 */
package app.callbacks;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class FinishClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public FinishClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity a = this.activity;
        try {
            com.google.android.exoplayer2.ExoPlayer player = a.exoPlayer;
            // When no player was created, release is skipped and the activity still finishes.
            if (player != null) {
                player.release();
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // finish runs in finally, so the activity closes even if release throws.
            a.finish();
        }
    }
}
