package callbacks;

import android.view.View;

import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailActivity;

/**
 * Run when a notice's voice overlay shows: the voice button hides under it.
 */
public final class OverlayRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public OverlayRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((NoticeBoardDetailActivity) target).binding.btnVoice.setVisibility(View.GONE);
    }
}
