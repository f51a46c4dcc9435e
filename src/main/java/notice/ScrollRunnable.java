package notice;

import android.view.View;

import tuat.kr.sullivan.view.ui.community.notice.NoticeBoardActivity;

/**
 * Scrolls the notice list to a row (the first of a page just added), when that row is laid out.
 */
public final class ScrollRunnable implements Runnable {
    public final NoticeBoardActivity activity;
    public final int position;

    public ScrollRunnable(NoticeBoardActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        View row = activity.binding.recyclerView.getLayoutManager() == null ? null
                : activity.binding.recyclerView.getLayoutManager().findViewByPosition(position);
        if (row != null) {
            activity.binding.scrollView.smoothScrollTo(0, (int) (activity.binding.recyclerView.getTop() + row.getTop()));
        }
    }
}
