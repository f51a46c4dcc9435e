/*
 * Receives the outcome of a reply delete. Both paths stop the refresh spinner first. A message is
 * shown as it is, a false flag reports an empty result, and a true flag has the view remove the
 * stored reply.
 */
package app.solroria.listeners;

import app.api2.ObjectCallback;

import app.ui.CommandViewModel;

import tuat.kr.sullivan.data.restful.model.CommentData;

public final class ReplyDeleteCallback implements ObjectCallback {
    public final CommentData reply;
    public final SolroRiaPresenter presenter;

    public ReplyDeleteCallback(SolroRiaPresenter presenter, CommentData reply) {
        this.presenter = presenter;
        this.reply = reply;
    }

    @Override
    public final void showMessage(String message) {
        // getView() is cast to SolroRiaView, so the presenter's view must implement it.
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
            view.onEmpty();
        } else {
            view.onCommentDeleted(reply);
        }
    }
}
