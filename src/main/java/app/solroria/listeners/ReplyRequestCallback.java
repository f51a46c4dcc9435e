/*
 * Receives the server response to a new-comment post. Each path stops the refresh spinner first. A
 * message is shown directly, and the flag chooses between onEmpty and onCommentPosted with the
 * returned CommentData.
 */
package app.solroria.listeners;

import app.api2.ObjectCallback;

import app.ui.CommandViewModel;

import tuat.kr.sullivan.data.restful.model.CommentData;

public final class ReplyRequestCallback implements ObjectCallback<CommentData> {
    public final SolroRiaPresenter presenter;

    public ReplyRequestCallback(SolroRiaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void showMessage(String message) {
        CommandViewModel presenter = this.presenter;
        ((SolroRiaView) presenter.getView()).setRefreshing(false);
        ((SolroRiaView) presenter.getView()).showMessage(message);
    }

    @Override
    public final void showResult(Object obj, boolean z) {
        // The cast runs before the flag check, so obj must be a CommentData or null even when z is
        // false.
        CommentData commentData = (CommentData) obj;
        CommandViewModel presenter = this.presenter;
        ((SolroRiaView) presenter.getView()).setRefreshing(false);
        if (!z) {
            ((SolroRiaView) presenter.getView()).onEmpty();
        } else {
            ((SolroRiaView) presenter.getView()).onCommentPosted(commentData);
        }
    }
}
