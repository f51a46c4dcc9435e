/*
 * Confirm handler that toggles the declare mark on the activity's current board and posts the
 * board id as JSON to the QnA declare endpoint. DeclareCallback reports the outcome.
 */
package app.qna2;

import android.content.DialogInterface;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api2.ApiClient;

import tuat.kr.sullivan.data.restful.model.PostDeclare;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class DeclareClickListener implements DialogInterface.OnClickListener {

    public final QNABoardDetailActivity activity;

    public DeclareClickListener(QNABoardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int hasDeclared;
        PostDeclare postDeclare = new PostDeclare(activity.board.getId());
        String json = new Gson().toJson(postDeclare);
        int declareCount = activity.board.getDeclareCount();

        // Only a declared value of exactly 1 counts as declared. Any other value is treated as not
        // declared and becomes 1 below.
        if (activity.board.getDeclared() == 1) hasDeclared = 1;
        else hasDeclared = 0;
        // Count and flag change locally before the request is sent, and DeclareCallback does not
        // touch board. For example, declared 1 with count 5 becomes declared 0 with count 4, and
        // declared 0 with count 5 becomes declared 1 with count 6.
        activity.board.setDeclareCount((hasDeclared) != 0 ? declareCount - 1 : declareCount + 1);
        activity.board.setDeclared(hasDeclared ^ 1);

        QnaDetailPresenter presenter = activity.viewModel;
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        presenter.getView().showLoading(true);
        ApiClient client = new ApiClient(presenter.api);
        String url = String.format("%s", "https://api.example") + "/api/v1/board/declare/qna";
        client.postRequestBody(presenter.context, url, body, new DeclareCallback(presenter));
    }
}
