/*
 * Runnable that sets the reply list to VISIBLE when visible is true and to GONE otherwise. GONE
 * also frees the space the list took in the layout.
 */
package app.qna2;

import android.view.View;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class SetListVisibleTask implements Runnable {

    public final QNABoardDetailActivity activity;
    public final boolean visible;

    public SetListVisibleTask(QNABoardDetailActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        activity.binding.recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
