/*
 * Runs once language identification finishes, whether it succeeded or failed. It fills the reply's
 * contents, langContents and language from the typed text, activity.pendingText and the
 * presenter's language, then sends the reply as JSON with putItemUpdate. The response goes through
 * PlainResultHandler to ReplyUpdateCallback.
 */
package app.solroria.listeners;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api2.PlainResultHandler;

import retrofit2.Call;

import util.StringFormatter;

import tuat.kr.sullivan.data.restful.model.CommentData;
import tuat.kr.sullivan.data.restful.model.ResultBase;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class PostCommentCompleteListener implements OnCompleteListener {
    public final SolroRiaDetailActivity activity;
    public final CommentData reply;
    public final String text;

    public PostCommentCompleteListener(SolroRiaDetailActivity activity, CommentData reply, String text) {
        this.activity = activity;
        this.reply = reply;
        this.text = text;
    }

    @Override
    public final void onComplete(Task task) {
        SolroRiaDetailActivity activity = this.activity;
        int i = SolroRiaDetailActivity.DEFAULT_STATE;
        activity.getClass();
        CommentData commentData = this.reply;
        // The reply is changed in place, so the instance given to ReplyUpdateCallback already
        // holds the new text.
        commentData.setContents(this.text);
        // Attach the detected language only when identification produced one
        if (!TextUtils.isEmpty(activity.pendingText)) {
            // An empty result clears any earlier langContents on the reply.
            commentData.setLangContents(activity.pendingText);
        } else {
            commentData.setLangContents("");
        }
        // The language comes from the presenter, not from the identification result.
        commentData.setLanguage(activity.presenter.getLanguage());
        String json = new Gson().toJson(commentData);
        SolroRiaPresenter presenter = activity.presenter;
        MediaType.Companion.getClass();
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        // The spinner is turned on here; ReplyUpdateCallback turns it off on both its message path
        // and its result path.
        presenter.getView().setRefreshing(true);
        presenter.getLanguage().equals("ko");
        String url = StringFormatter.format("%s", new Object[]{"https://america.app.example"}, new StringBuilder(), "/api/v1/reply/solroria");
        ReplyUpdateCallback callback = new ReplyUpdateCallback(presenter, commentData);
        Call<ResultBase> putJson = presenter.api.putItemUpdate(url, body);
        Context context = presenter.context;
        // The call is enqueued asynchronously, and the edits above stay on the reply even if the
        // request later fails.
        putJson.enqueue(new PlainResultHandler(context, callback));
    }
}
