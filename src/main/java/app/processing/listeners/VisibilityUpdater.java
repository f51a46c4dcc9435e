/*
 * Changes visibility on one of two activities, chosen by mode. Mode 0 switches the more button
 * between VISIBLE and GONE. Other modes swap a progress overlay against the content area and fade
 * the progress view, with the flag meaning the opposite for the content area.
 */
package app.processing.listeners;

import android.view.View;

import app.ui.BaseActivity;

import tuat.kr.sullivan.view.ui.processing.time.ProcessingTimeActivity;
import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;

/**
 * Mode 0 requires a ProcessingTimeActivity target and any other mode a SolroRiaActivity target.
 * Both casts sit outside the try, so a mismatched target throws.
 */
public final class VisibilityUpdater implements Runnable {

    public final BaseActivity target;

    public final boolean visible;

    public final int mode;

    public VisibilityUpdater(BaseActivity target, boolean visible, int mode) {
        super();

        this.mode = mode;
        this.target = target;
        this.visible = visible;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0x00:
                ((ProcessingTimeActivity)this.target).binding.moreButton.setVisibility(this.visible ? View.VISIBLE : View.GONE);
                break;
            default: {
                final SolroRiaActivity activity = (SolroRiaActivity)this.target;
                try {
                    final int duration = activity.getResources().getInteger(android.R.integer.config_shortAnimTime);
                    // Here visible refers to the progress: true hides the content and shows
                    // rlProgress and viewProgress, and false does the reverse.
                    activity.binding.rlContent.setVisibility(this.visible ? View.GONE : View.VISIBLE);
                    activity.binding.rlProgress.setVisibility(this.visible ? View.VISIBLE : View.GONE);
                    activity.binding.viewProgress.setVisibility(this.visible ? View.VISIBLE : View.GONE);
                    // Alpha animates to 1 or 0 over the platform short animation time, and the
                    // listener receives the activity and the same flag.
                    activity.binding.viewProgress.animate().setDuration(duration).alpha(this.visible ? 1.0F : 0.0F)
                            .setListener(new tuat.kr.sullivan.view.ui.solroria.VisibilityAnimatorListener(activity, this.visible));
                } catch (Exception ex) {
                    // A failure in these steps ends the update silently, possibly after some views
                    // have already changed.
                    ex.toString();
                }
                break;
            }
        }
    }
}
