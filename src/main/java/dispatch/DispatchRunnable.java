package dispatch;

import android.content.Intent;
import android.view.View;

import app.feature.UiAction;

import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;
import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;
import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;

/**
 * Runs a voice command of the question board's list on the UI thread: registration opens the ask
 * screen as the add menu item does. kind 4 is the list, the only one that posts it. Made with
 * the face list instead, it runs when the face list's voice overlay shows: the voice button hides
 * under it.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final UiAction action;

    public DispatchRunnable(int kind, QNABoardActivity activity, UiAction action) {
        this.kind = kind;
        this.target = activity;
        this.action = action;
    }

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.action = null;
    }

    @Override
    public final void run() {
        if (target instanceof SKFaceActivity) {
            ((SKFaceActivity) target).binding.voiceButton.setVisibility(View.GONE);
        } else if (action == UiAction.REGISTRATION) {
            QNABoardActivity activity = (QNABoardActivity) target;
            activity.startActivityForResult(new Intent(activity, QNABoardCreateActivity.class), 9011);
        }
    }
}
