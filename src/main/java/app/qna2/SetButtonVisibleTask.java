/*
 * Runnable that sets the more button to VISIBLE when visible is true and to GONE otherwise. GONE
 * also frees the space the button took in the layout.
 */
package app.qna2;

import android.view.View;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class SetButtonVisibleTask implements Runnable {

    public final QNABoardDetailActivity activity;
    public final boolean visible;

    public SetButtonVisibleTask(QNABoardDetailActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        activity.binding.btnMore.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
