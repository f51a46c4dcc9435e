/*
 * Runs after language identification for a new reply finishes, whether it succeeded or not. It
 * posts a PostCommentModel built from the post id, the typed text, activity.pendingText and the
 * presenter's language. The response goes through PayloadResultHandler to ReplyRequestCallback,
 * which passes the returned CommentData to the view.
 */
package app.solroria.listeners;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api2.PayloadResultHandler;

import retrofit2.Call;

import app.model.PostCommentModel;

import util.StringFormatter;

import tuat.kr.sullivan.data.restful.model.ResultComment;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class ReplyCompleteListener implements OnCompleteListener {
    public final SolroRiaDetailActivity activity;
    public final String text;

    public ReplyCompleteListener(SolroRiaDetailActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onComplete(Task task) {
        SolroRiaDetailActivity activity = this.activity;
        // pendingText is empty here after a failed identification, because ResetLabelOnFailure
        // clears it.
        PostCommentModel model = new PostCommentModel(activity.solroRiaDetail.getId(), this.text, activity.pendingText, activity.presenter.getLanguage());
        String json = new Gson().toJson(model);
        SolroRiaPresenter presenter = activity.presenter;
        MediaType.Companion.getClass();
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        // The spinner stays on until ReplyRequestCallback handles either a message or a result.
        presenter.getView().setRefreshing(true);
        presenter.getLanguage().equals("ko");
        // Endpoint is the base address followed by the solroria reply path.
        String url = StringFormatter.format("%s", new Object[]{"https://america.app.example"}, new StringBuilder(), "/api/v1/reply/solroria");
        ReplyRequestCallback callback = new ReplyRequestCallback(presenter);
        Call<ResultComment> postJson = presenter.api.postComment(url, body);
        Context context = presenter.context;
        // The call is enqueued asynchronously, so onComplete returns before the post is answered.
        postJson.enqueue(new PayloadResultHandler(context, callback));
    }
}
