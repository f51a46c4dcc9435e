package actions;

import app.feature.UiAction;

import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;

/**
 * Runs a voice command of the question board's ask screen on the UI thread: posting goes the way
 * of the create button, with its checks. kind 4 is the ask screen, the only one that posts it.
 */
public final class TypeRunnable implements Runnable {
    public final int kind;
    public final QNABoardCreateActivity activity;
    public final UiAction type;

    public TypeRunnable(int kind, QNABoardCreateActivity activity, UiAction type) {
        this.kind = kind;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == UiAction.BOARD_POSTING) {
            activity.onClickCreate(activity.binding.createButton);
        }
    }
}
