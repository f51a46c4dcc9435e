package data;

import android.view.View;

import tuat.kr.sullivan.view.ui.community.notice.NoticeBoardActivity;

/**
 * Run when the notice list's voice overlay hides: the voice button shows again.
 */
public final class HideRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public HideRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((NoticeBoardActivity) target).binding.nuguButton.setVisibility(View.VISIBLE);
    }
}
