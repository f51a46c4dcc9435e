/*
 * Handles a response about one reply, reaching the view through BasePresenter. Both paths stop the
 * spinner first. On success the view's onCommentLiked receives the stored reply, and the response
 * object is not read.
 */
package app.solroria.listeners;

import app.api2.ObjectCallback;

import base.BasePresenter;

import tuat.kr.sullivan.data.restful.model.CommentData;

public final class ReportReplyCallback implements ObjectCallback {
    public final SolroRiaPresenter presenter;
    public final CommentData reply;

    public ReportReplyCallback(SolroRiaPresenter presenter, CommentData reply) {
        this.presenter = presenter;
        this.reply = reply;
    }

    @Override
    public final void showMessage(String message) {
        BasePresenter presenter = this.presenter;
        ((SolroRiaView) presenter.getView()).setRefreshing(false);
        ((SolroRiaView) presenter.getView()).showMessage(message);
    }

    @Override
    public final void showResult(Object obj, boolean z) {
        BasePresenter presenter = this.presenter;
        ((SolroRiaView) presenter.getView()).setRefreshing(false);
        SolroRiaView view = (SolroRiaView) presenter.getView();
        // With a false flag the view gets onEmpty, and the reply is not passed on.
        if (!z) {
            view.onEmpty();
        } else {
            view.onCommentLiked(reply);
        }
    }
}
