/*
 * Result callback for the reply update sent by ReplyUpdateCompleteListener. It holds the reply
 * already changed locally, so on success showReplyEdit receives that object with its new contents.
 * Failure shows empty, and a message is shown as an error.
 */
package app.qna2;

import app.api2.ObjectCallback;

import tuat.kr.sullivan.data.restful.model.CommentData;

public final class ReplyEditCallback implements ObjectCallback {

    public final QnaDetailPresenter presenter;
    public final CommentData reply;

    public ReplyEditCallback(QnaDetailPresenter presenter, CommentData reply) {
        this.presenter = presenter;
        this.reply = reply;
    }

    @Override
    public void showResult(Object result, boolean success) {
        presenter.getView().showLoading(false);
        if (!(success))
            presenter.getView().showEmpty();
        else
            presenter.getView().showReplyEdit(reply);
    }

    @Override
    public void showMessage(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showError(message);
    }
}
