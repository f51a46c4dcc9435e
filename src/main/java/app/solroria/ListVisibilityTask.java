/*
 * Switches SolroRiaActivity between its post list and its empty-state text, always giving the two
 * opposite visibilities.
 */
package app.solroria;

import android.view.View;

import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;

public final class ListVisibilityTask implements Runnable {
    public final SolroRiaActivity activity;
    public final boolean visible;

    public ListVisibilityTask(SolroRiaActivity activity, boolean z) {
        this.activity = activity;
        this.visible = z;
    }

    @Override
    public final void run() {
        View recyclerView = this.activity.binding.recyclerView;
        byte b = 0;
        int i;

        // 0 is View.VISIBLE and 8 is View.GONE. With visible true the list shows and tvEmpty is
        // gone; with false the list is gone and tvEmpty shows.
        if (this.visible) {
            i = 0;
        } else {
            i = 8;
        }

        recyclerView.setVisibility(i);
        View linearLayout = this.activity.binding.tvEmpty;
        if (this.visible) {
            b = 8;
        }

        linearLayout.setVisibility(b);
    }
}
