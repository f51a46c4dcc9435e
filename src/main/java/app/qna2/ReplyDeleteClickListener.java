/*
 * Confirm handler that deletes one reply. It shows loading and sends a delete request for the
 * reply's id to the QnA reply endpoint, and ReplyDeleteCallback gets the result together with the
 * same reply object.
 */
package app.qna2;

import android.content.DialogInterface;

import app.api2.AuthResultCallback;

import tuat.kr.sullivan.data.restful.model.CommentData;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class ReplyDeleteClickListener implements DialogInterface.OnClickListener {

    public final QNABoardDetailActivity activity;
    public final CommentData reply;

    public ReplyDeleteClickListener(QNABoardDetailActivity activity, CommentData reply) {
        this.activity = activity;
        this.reply = reply;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        QnaDetailPresenter presenter = activity.viewModel;
        // The numeric id becomes text and is appended as the last path segment of the reply
        // endpoint.
        String replyId = String.valueOf(reply.getId());
        presenter.getView().showLoading(true);
        presenter.getLanguage().equals("ko");
        String url = String.format("%s", "https://api.example") + "/api/v1/reply/qna/" + replyId;
        presenter.api.deleteEntry(url)
                .enqueue(new AuthResultCallback(presenter.context, new ReplyDeleteCallback(presenter, reply)));
    }
}
