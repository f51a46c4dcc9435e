package tasks;

import android.view.View;

import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailActivity;

/**
 * Run when a notice's voice overlay hides: the voice button shows again.
 */
public final class OverlayTask implements Runnable {
    public final Object target;
    public final int kind;

    public OverlayTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((NoticeBoardDetailActivity) target).binding.btnVoice.setVisibility(View.VISIBLE);
    }
}
