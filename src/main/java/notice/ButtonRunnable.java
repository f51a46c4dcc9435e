package notice;

import android.view.View;

import tuat.kr.sullivan.view.ui.community.notice.NoticeBoardActivity;

/**
 * The notice list shows its rows when it has any, or else the empty text.
 */
public final class ButtonRunnable implements Runnable {
    public final NoticeBoardActivity activity;
    public final boolean hasItems;

    public ButtonRunnable(NoticeBoardActivity activity, boolean hasItems) {
        this.activity = activity;
        this.hasItems = hasItems;
    }

    @Override
    public void run() {
        activity.binding.contentLayout.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        activity.binding.emptyView.setVisibility(hasItems ? View.GONE : View.VISIBLE);
    }
}
