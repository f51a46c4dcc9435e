/*
 * Completion handler that updates an existing reply after language identification finishes. It
 * writes the new text, the activity's inputText and the current language into the reply object
 * itself. It then serializes that whole object to JSON and sends it with a PUT, and
 * ReplyEditCallback reports the outcome.
 */
package app.qna2;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api2.PlainResultHandler;

import tuat.kr.sullivan.data.restful.model.CommentData;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class ReplyUpdateCompleteListener implements OnCompleteListener {

    public final QNABoardDetailActivity activity;
    public final CommentData reply;
    public final String content;

    public ReplyUpdateCompleteListener(QNABoardDetailActivity activity, CommentData reply, String content) {
        this.activity = activity;
        this.reply = reply;
        this.content = content;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task it) {
        // The reply is changed in place before the request, so the caller's object holds the new
        // content whether or not the update succeeds.
        reply.setContents(content);
        // An empty inputText clears the previous langContents.
        if (!TextUtils.isEmpty(activity.inputText))
            reply.setLangContents(activity.inputText);
        else
            reply.setLangContents("");
        reply.setLanguage(activity.viewModel.getLanguage());
        // The whole CommentData is serialized, so every field Gson sees on it is sent, not only
        // the edited ones.
        String  json = new Gson().toJson(reply);
        QnaDetailPresenter presenter = activity.viewModel;
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));

        presenter.getView().showLoading(true);
        presenter.getLanguage().equals("ko");
        String url = String.format("%s", "https://api.example") + "/api/v1/reply/qna";
        presenter.api.putItem(url, body)
                .enqueue(new PlainResultHandler(presenter.context, new ReplyEditCallback(presenter, reply)));
    }
}
