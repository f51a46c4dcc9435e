/*
 * Completion handler that posts a new reply once a task finishes, whatever its outcome. It builds
 * a comment from the board id, the typed content, the activity's inputText and the presenter
 * language. It serializes the comment to JSON and posts it, and ReplyCallback reports the result.
 */
package app.qna2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api2.PayloadResultHandler;
import app.model.PostCommentModel;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class ReplyPostCompleteListener implements OnCompleteListener {

    public final QNABoardDetailActivity activity;
    public final String content;

    public ReplyPostCompleteListener(QNABoardDetailActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void onComplete(Task it) {
        // inputText is read when the task completes, not when this listener was created, so it
        // carries whatever was stored there by then. An empty string is sent as it is.
        PostCommentModel postComment = new PostCommentModel(activity.board.getId(), content, activity.inputText, activity.viewModel.getLanguage());

        String  json = new Gson().toJson(postComment);
        QnaDetailPresenter presenter = activity.viewModel;
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));

        presenter.getView().showLoading(true);
        presenter.getLanguage().equals("ko");
        String url = String.format("%s", "https://api.example") + "/api/v1/reply/qna";
        presenter.api.postComment(url, body)
                .enqueue(new PayloadResultHandler(presenter.context, new ReplyCallback(presenter)));
    }
}
