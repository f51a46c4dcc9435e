package uitask;

import android.view.View;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

/**
 * Run when the question board post's voice overlay hides: the voice button shows again. kind 1 is
 * the post screen, the only one that posts it.
 */
public final class HideOverlayRunnable implements Runnable {
    public final QNABoardDetailActivity activity;
    public final int kind;

    public HideOverlayRunnable(QNABoardDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.binding.ivVoice.setVisibility(View.VISIBLE);
    }
}
