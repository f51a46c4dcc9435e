/*
 * Runnable with two behaviours chosen by type. Type 0 logs a POPUP_ADS event, shows the activity's
 * alertDialog, and restarts its player from the start of the current item if the player view is
 * visible. Any other type shows the message that no object type was found.
 */
package app.callbacks;

import android.view.View;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class PopupRunnable implements Runnable {
    private final int type;
    private final MainActivity activity;

    public PopupRunnable(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity a = this.activity;
        switch (this.type) {
            case 0:
                try {
                    a.logEvent(0, "POPUP_ADS");
                    a.alertDialog.show();
                    View view = a.playerView;
                    // The player is touched only when its view is showing.
                    if (view != null && view.getVisibility() == View.VISIBLE) {
                        com.google.android.exoplayer2.ExoPlayer exo = a.exoPlayer;
                        if (exo != null) {
                            // Seeks to position 0 of the current media item and turns shuffle off,
                            // so the same item plays again from its start.
                            exo.seekTo(exo.getCurrentMediaItemIndex(), 0L);
                            a.exoPlayer.setShuffleModeEnabled(false);
                            a.exoPlayer.play();
                        }
                    }
                } catch (Exception e) {
                    // Any exception in this branch, such as a null alertDialog, ends with the
                    // generic error message.
                    e.toString();
                    a.showMessage(R.string.error_result);
                }
                break;
            default:
                a.showMessage(R.string.text_detect_type_object_empty);
                break;
        }
    }
}
