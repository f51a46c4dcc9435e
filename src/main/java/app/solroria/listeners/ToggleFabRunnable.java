/*
 * Runnable that shows the more button or hides it, using the flag fixed at construction. GONE also
 * removes the button from layout, unlike INVISIBLE.
 */
package app.solroria.listeners;

import android.view.View;

import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class ToggleFabRunnable implements Runnable {
    public final SolroRiaDetailActivity activity;
    public final boolean visible;

    public ToggleFabRunnable(SolroRiaDetailActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        activity.binding.moreButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
