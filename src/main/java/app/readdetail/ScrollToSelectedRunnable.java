/*
 * Marks the adapter row at the activity's currentPageIndex as selected, then scrolls the line list
 * back to its first position rather than to that row.
 */
package app.readdetail;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class ScrollToSelectedRunnable implements Runnable {
    public final ReadDetailActivity activity;

    public ScrollToSelectedRunnable(ReadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ReadDetailActivity activity = this.activity;
        activity.pageAdapter.selectPosition(activity.currentPageIndex);
        activity.binding.lineList.scrollToPosition(0);
    }
}
