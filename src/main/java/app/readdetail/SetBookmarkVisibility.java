/*
 * Shows the bookmark view while the activity is in translate mode and removes it from the layout
 * otherwise, so other views can take its space.
 */
package app.readdetail;

import android.view.View;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class SetBookmarkVisibility implements Runnable {
    public final ReadDetailActivity activity;

    public SetBookmarkVisibility(ReadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ReadDetailActivity activity = this.activity;
        // 0 and 8 are View.VISIBLE and View.GONE; translateMode is read when this runs.
        activity.binding.bookmarkView.setVisibility(activity.translateMode ? View.VISIBLE : View.GONE);
    }
}
