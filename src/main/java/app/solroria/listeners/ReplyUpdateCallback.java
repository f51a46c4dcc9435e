/*
 * Receives the outcome of a reply edit. Both paths stop the refresh spinner first. On success the
 * view gets the reply object that PostCommentCompleteListener already changed, and the response
 * object is not read.
 */
package app.solroria.listeners;

import app.api2.ObjectCallback;

import app.ui.CommandViewModel;

import tuat.kr.sullivan.data.restful.model.CommentData;

public final class ReplyUpdateCallback implements ObjectCallback {
    public final CommentData reply;
    public final SolroRiaPresenter presenter;

    public ReplyUpdateCallback(SolroRiaPresenter presenter, CommentData reply) {
        this.presenter = presenter;
        this.reply = reply;
    }

    @Override
    public final void showMessage(String message) {
        CommandViewModel presenter = this.presenter;
        ((SolroRiaView) presenter.getView()).setRefreshing(false);
        ((SolroRiaView) presenter.getView()).showMessage(message);
    }

    @Override
    public final void showResult(Object obj, boolean z) {
        CommandViewModel presenter = this.presenter;
        ((SolroRiaView) presenter.getView()).setRefreshing(false);
        SolroRiaView view = (SolroRiaView) presenter.getView();
        if (!z) {
            // With a false flag the view gets onEmpty, and the edited reply is not passed on.
            view.onEmpty();
        } else {
            view.onCommentUpdated(reply);
        }
    }
}
