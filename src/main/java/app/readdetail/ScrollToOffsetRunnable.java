/*
 * Scrolls the content text view so that a given vertical pixel offset sits about half a view below
 * the top.
 */
package app.readdetail;

import android.view.View;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class ScrollToOffsetRunnable implements Runnable {
    public final ReadDetailActivity activity;
    public final int offset;

    public ScrollToOffsetRunnable(ReadDetailActivity activity, int offset) {
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public final void run() {
        ReadDetailActivity activity = this.activity;
        View view = activity.binding.contentText;
        int halfHeight = activity.halfViewHeight;
        int offset = this.offset;
        // keep the target line near the vertical middle of the view
        view.scrollTo(0, offset > halfHeight ? offset - halfHeight : 0);
    }
}
