/*
 * Confirms deletion of one reply. It shows the refresh spinner, builds a URL that ends in the
 * reply's id and enqueues the presenter api's delete call. The call is wrapped in
 * AuthResultCallback together with ReplyDeleteCallback, which keeps the same reply for the view's
 * onCommentDeleted.
 */
package app.solroria.listeners;

import android.content.Context;
import android.content.DialogInterface;

import app.api2.AuthResultCallback;

import retrofit2.Call;

import tuat.kr.sullivan.data.restful.model.CommentData;
import tuat.kr.sullivan.data.restful.model.ResultBase;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final SolroRiaDetailActivity activity;
    public final CommentData reply;

    public DeleteConfirmListener(SolroRiaDetailActivity activity, CommentData reply) {
        this.activity = activity;
        this.reply = reply;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SolroRiaPresenter presenter = this.activity.presenter;
        // String.valueOf turns the id into the final path segment.
        String replyId = String.valueOf(this.reply.getId());
        presenter.getView().setRefreshing(true);
        presenter.getLanguage().equals("ko");
        Object[] args = new Object[1];
        args[0] = "https://america.app.example";
        // Formatting "%s" with the single argument yields the base address unchanged.
        String format = String.format("%s", args);
        // Reply id is the last path segment, e.g. id 42 gives ".../reply/solroria/42".
        String url = format + "/api/v1/reply/solroria/" + replyId;
        ReplyDeleteCallback callback = new ReplyDeleteCallback(presenter, reply);
        Call<ResultBase> call = presenter.api.deleteSession(url);
        Context context = presenter.context;
        // enqueue runs the call asynchronously, so onClick returns before the delete is answered.
        call.enqueue(new AuthResultCallback(context, callback));
    }
}
