package ui;

import android.view.View;

import tuat.kr.sullivan.view.ui.community.notice.NoticeBoardActivity;

/**
 * Run when the notice list's voice overlay shows: the voice button hides under it.
 */
public final class ShowRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ShowRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((NoticeBoardActivity) target).binding.nuguButton.setVisibility(View.GONE);
    }
}
