/*
 * Runnable that shows the comment list, or removes it from layout with GONE, according to the flag
 * fixed at construction.
 */
package app.solroria.listeners;

import android.view.View;

import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class ToggleViewRunnable implements Runnable {
    public final SolroRiaDetailActivity activity;
    public final boolean visible;

    public ToggleViewRunnable(SolroRiaDetailActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        activity.binding.commentList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
