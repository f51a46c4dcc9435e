/*
 * Opens the notice of a tapped row by looking up its id in the adapter's announcements list.
 */
package notice;

import android.view.View;

import app.adapter.ItemClickListener;

import tuat.kr.sullivan.view.ui.community.notice.NoticeBoardActivity;

/**
 * Type 0: a tapped row of the notice list opens that notice.
 */
public final class NoticeClickListener implements ItemClickListener {
    public final NoticeBoardActivity activity;
    public final int type;

    public NoticeClickListener(NoticeBoardActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes announcements directly, so it must lie within that list or get throws.
        activity.openDetail(activity.adapter.announcements.get(position).getId());
    }
}
