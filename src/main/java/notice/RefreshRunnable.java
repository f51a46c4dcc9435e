package notice;

import android.view.View;

import tuat.kr.sullivan.view.ui.community.notice.NoticeBoardActivity;

/**
 * Type 0: the notice list offers "more" only while a full page came last (more may follow).
 */
public final class RefreshRunnable implements Runnable {
    public final NoticeBoardActivity activity;
    public final boolean more;
    public final int type;

    public RefreshRunnable(NoticeBoardActivity activity, boolean more, int type) {
        this.activity = activity;
        this.more = more;
        this.type = type;
    }

    @Override
    public void run() {
        activity.binding.moreButton.setVisibility(more ? View.VISIBLE : View.GONE);
    }
}
