package loading;

import android.view.View;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

/**
 * Run when the question board's post starts loading with the voice assistant on: the post is hidden
 * until it is loaded (player.hls.sample.UiUpdateRunnable kind 3 shows it again). kind 3 is the post
 * screen, the only one that posts it.
 */
public final class LoadingStartRunnable implements Runnable {
    public final QNABoardDetailActivity activity;
    public final int kind;

    public LoadingStartRunnable(QNABoardDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.binding.nScroll.setVisibility(View.GONE);
    }
}
