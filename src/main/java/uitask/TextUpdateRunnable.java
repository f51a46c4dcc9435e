package uitask;

import app.feature.UiAction;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

/**
 * Runs a voice command of the question board's post on the UI thread, as its buttons do: modify
 * and delete each ask for confirmation first. kind 3 is the post screen, the only one that posts it.
 */
public final class TextUpdateRunnable implements Runnable {
    public final int kind;
    public final QNABoardDetailActivity activity;
    public final UiAction action;

    public TextUpdateRunnable(int kind, QNABoardDetailActivity activity, UiAction action) {
        this.kind = kind;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        if (action == UiAction.MODIFY) {
            activity.onClickEdit(null);
        } else if (action == UiAction.DELETE) {
            activity.onClickDelete(null);
        }
    }
}
