/*
 * Swaps between the content layout and the progress views, then animates the progress bar's alpha
 * to 1 when showing progress or to 0 when hiding it. VisibilityAnimatorListener, given the same
 * flag, receives the animation events. Any exception in these steps is caught here and goes no
 * further.
 */
package app.solroria.listeners;

import android.view.View;

import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;
import tuat.kr.sullivan.view.ui.solroria.detail.VisibilityAnimatorListener;

public final class ToggleAnimatedVisibilityRunnable implements Runnable {
    public final SolroRiaDetailActivity activity;
    public final boolean visible;

    public ToggleAnimatedVisibilityRunnable(SolroRiaDetailActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        SolroRiaDetailActivity activity = this.activity;
        int i = SolroRiaDetailActivity.DEFAULT_STATE;
        activity.getClass();
        try {
            // The animation length is an integer resource read by its numeric id and used as
            // milliseconds.
            int integer = activity.getResources().getInteger(17694720);
            View view = activity.binding.contentLayout;
            boolean visible = this.visible;
            // Content is hidden while the progress views fade in, and shown again when they fade out
            view.setVisibility(!visible ? View.VISIBLE : View.GONE);
            activity.binding.progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            activity.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            activity.binding.progressBar.animate().setDuration(integer).alpha(visible ? 1.0f : 0.0f).setListener(new VisibilityAnimatorListener(activity, visible));
        } catch (Exception exc) {
            exc.toString();
        }
    }
}
