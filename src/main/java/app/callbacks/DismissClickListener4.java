package app.callbacks;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.main.MainActivity;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * Pauses the advert's video if it is playing, then dismisses. The finally ensures the dialog
 * closes even when the check or cancel throws.
 */
public final class DismissClickListener4 implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DismissClickListener4(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity activity = this.activity;
        activity.getClass();
        try {
            ExoPlayer player = activity.exoPlayer;
            if (player != null) {
                if (player.isPlaying()) {
                    activity.exoPlayer.pause();
                }
            }
        } catch (Exception e2) {
            e2.toString();
        } finally {
            dialogInterface.dismiss();
        }
    }
}
