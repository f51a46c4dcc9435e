/*
 * Result callback for posting a reply, used by ReplyPostCompleteListener. Loading is hidden first.
 * Failure shows empty, and success casts the result to CommentData for showReply, so any other
 * result type throws ClassCastException. A message is shown as an error.
 */
package app.qna2;

import app.api2.ObjectCallback;

import tuat.kr.sullivan.data.restful.model.CommentData;

public final class ReplyCallback implements ObjectCallback<CommentData> {

    public final QnaDetailPresenter presenter;

    public ReplyCallback(QnaDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showResult(Object comment, boolean successful) {
        presenter.getView().showLoading(false);
        if (!(successful))
            presenter.getView().showEmpty();
        else
            presenter.getView().showReply((CommentData) comment);
    }

    @Override
    public void showMessage(String message) {
        presenter.getView().showLoading(false);
        presenter.getView().showError(message);
    }
}
