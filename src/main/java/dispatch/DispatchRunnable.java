package dispatch;

import android.content.Intent;

import app.feature.UiAction;

import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;
import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;

/**
 * Runs a voice command of the question board's list on the UI thread: registration opens the ask
 * screen as the add menu item does. kind 4 is the list, the only one that posts it.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final QNABoardActivity activity;
    public final UiAction action;

    public DispatchRunnable(int kind, QNABoardActivity activity, UiAction action) {
        this.kind = kind;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        if (action == UiAction.REGISTRATION) {
            activity.startActivityForResult(new Intent(activity, QNABoardCreateActivity.class), 9011);
        }
    }
}
