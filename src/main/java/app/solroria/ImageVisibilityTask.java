/*
 * Shows or hides the more button of SolroRiaActivity. It is wrapped as a Runnable so the change
 * can be posted and run later.
 */
package app.solroria;

import android.view.View;

import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;

public final class ImageVisibilityTask implements Runnable {
    public final SolroRiaActivity activity;
    public final boolean visible;

    public ImageVisibilityTask(SolroRiaActivity activity, boolean z) {
        this.activity = activity;
        this.visible = z;
    }

    @Override
    public final void run() {
        // GONE, unlike INVISIBLE, also frees the button's space in the layout.
        this.activity.binding.btnMore.setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }
}
