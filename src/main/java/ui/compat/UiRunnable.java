/*
 * Runs one of several UI or audio actions, chosen by `what` and applied to `arg` cast to the type
 * that case expects. The actions are: show a progress bar, prepare a view, relayout part of a text
 * input, run a sine player's buffer loop until a stop is requested, cancel a camera task, or sync
 * the main screen's two tabs with its detail-mode flag.
 */
package ui.compat;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.textfield.TextInputLayout;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.camera.CameraActivity;
import tuat.kr.sullivan.view.ui.main.MainActivity;

import app.feature.SinePlayer;

import content.ContextColors;

import speech.ViewHelper;

public final class UiRunnable implements Runnable {
    // selects which action run() performs on arg
    public final int what;
    public final Object arg;

    /**
     * The argument order is arg first, then the action code.
     */
    public UiRunnable(Object arg, int what) {
        this.what = what;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (what) {
            case 0:
                final ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) arg;
                System.currentTimeMillis();
                // VISIBLE undoes the GONE set elsewhere.
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 1:
                ViewHelper.prepare(arg);
                throw null;
            case 2:
                ((TextInputLayout) arg).d.requestLayout();
                break;
            case 3:
                final SinePlayer player = (SinePlayer) arg;
                // Refills the player's buffer about every 100 ms. The only way out is the return
                // below, so this case never falls through into case 4.
                while (true) {
                    synchronized (player.startLock) {
                        // The flag is read and reset under startLock, so stopping resets state and
                        // releases the track once before the loop ends.
                        if (player.stopRequested) {
                            player.playing = false;
                            player.stopRequested = false;
                            player.releaseTrack();
                            return;
                        }
                    }

                    player.fillBuffer();

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        // Restores the interrupt status and requests a stop, so the next pass
                        // resets playback state, releases the track and ends the loop.
                        Thread.currentThread().interrupt();
                        player.stop();
                    }
                }
            case 4:
                final CameraActivity activity = (CameraActivity) arg;
                try {
                    // A failed cancel is swallowed, so the activity carries on.
                    activity.currentTask.cancel();
                } catch (Exception e) {
                    e.toString();
                }
                break;
            default:
                final MainActivity mainActivity = (MainActivity) arg;
                // Exactly one tab is checked and accent-tinted. For example, isDetailMode true
                // gives listTab the accent and the check, and detailTab the icon tint, unchecked.
                mainActivity.binding.detailTab.setTextColor(!mainActivity.isDetailMode ?
                        ContextColors.getColor(mainActivity, R.color.colorAccentTint)
                        : ContextColors.getColor(mainActivity, R.color.colorIconTint));
                mainActivity.binding.detailTab.setChecked(!mainActivity.isDetailMode);
                mainActivity.binding.listTab.setTextColor(mainActivity.isDetailMode ?
                        ContextColors.getColor(mainActivity, R.color.colorAccentTint)
                        : ContextColors.getColor(mainActivity, R.color.colorIconTint));
                mainActivity.binding.listTab.setChecked(mainActivity.isDetailMode);
                break;
        }
    }
}
