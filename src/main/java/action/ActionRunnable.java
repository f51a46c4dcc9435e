package action;

import android.view.View;

import app.feature.UiAction;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

/**
 * Runs a voice command of the photo board's post on the UI thread: modify and delete go the way of
 * the post's edit and delete buttons, while they are shown (the user's own post). kind 3 is the
 * post screen, the only one that posts it.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final SolroRiaDetailActivity activity;
    public final UiAction action;

    public ActionRunnable(int kind, SolroRiaDetailActivity activity, UiAction action) {
        this.kind = kind;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        View button = action == UiAction.MODIFY ? activity.binding.editView : activity.binding.deleteView;
        if (button.getVisibility() != View.VISIBLE) {
            return;
        }
        if (action == UiAction.MODIFY) {
            activity.onClickEdit(button);
        } else if (action == UiAction.DELETE) {
            activity.onClickDelete(button);
        }
    }
}
