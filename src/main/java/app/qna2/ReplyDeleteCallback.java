/*
 * Result callback for deleting a reply. It keeps the reply that was deleted, so on success
 * showReplyDeleted receives that local object, not anything from the response. Failure shows
 * empty, and a message is shown as an error.
 */
package app.qna2;

import app.api2.ObjectCallback;

import tuat.kr.sullivan.data.restful.model.CommentData;

public final class ReplyDeleteCallback implements ObjectCallback {

    public final QnaDetailPresenter presenter;
    public final CommentData reply;

    public ReplyDeleteCallback(QnaDetailPresenter presenter, CommentData reply) {
        this.presenter = presenter;
        this.reply = reply;
    }

    @Override
    public void showResult(Object result, boolean success) {
        presenter.getView().showLoading(false);
        if (!(success))
            presenter.getView().showEmpty();
        else
            presenter.getView().showReplyDeleted(reply);
    }

    @Override
    public void showMessage(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showError(message);
    }
}
