package progress;

import android.view.View;

import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;

/**
 * Shows or hides the ask/edit screen's progress over the form; the post button is off while a
 * question is being sent.
 */
public final class SetLoadingRunnable implements Runnable {
    public final QNABoardCreateActivity activity;
    public final boolean loading;
    public final int type;

    public SetLoadingRunnable(QNABoardCreateActivity activity, boolean loading, int type) {
        this.activity = activity;
        this.loading = loading;
        this.type = type;
    }

    @Override
    public final void run() {
        activity.binding.rlProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        activity.binding.createButton.setEnabled(!loading);
    }
}
