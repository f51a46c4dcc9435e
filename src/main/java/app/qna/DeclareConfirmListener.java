/*
 * Flips the report state of the selected board post when the report dialog is confirmed. The
 * declared flag and report count are changed in memory, then the post id is posted as JSON to the
 * declare endpoint, and ReportCallback clears loading and tells the view the outcome.
 */
package app.qna;

import android.content.DialogInterface;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import util.StringFormatter;

import app.api2.ApiClient;

import tuat.kr.sullivan.data.restful.model.PostDeclare;
import tuat.kr.sullivan.data.restful.model.QnaData;
import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;

public final class DeclareConfirmListener implements DialogInterface.OnClickListener {
    public final QNABoardActivity activity;

    public DeclareConfirmListener(QNABoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PostDeclare postDeclare = new PostDeclare(this.activity.selectedItem.getId());
        String json = (new Gson()).toJson(postDeclare);
        int declareCount = this.activity.selectedItem.getDeclareCount();
        boolean declared;
        if (this.activity.selectedItem.getDeclared() == 1) {
            declared = true;
        } else {
            declared = false;
        }

        QnaData selectedItem = this.activity.selectedItem;
        int delta;
        // For example, a post with declared 1 and count 5 becomes declared 0 with count 4, and one
        // with declared 0 and count 5 becomes declared 1 with count 6. Any declared value other
        // than 1 counts as not reported.
        if (declared) {
            delta = -1;
        } else {
            delta = 1;
        }

        // Toggles the declared state locally before sending it.
        selectedItem.setDeclareCount(declareCount + delta);
        this.activity.selectedItem.setDeclared(declared ? 0 : 1);
        QnaBoardPresenter presenter = this.activity.presenter;
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        // Loading turns on before the request, and ReportCallback turns it off on both the result
        // path and the message path.
        presenter.getView().setLoading(true);
        ApiClient client = new ApiClient(presenter.api);
        StringBuilder builder = new StringBuilder();
        String url = StringFormatter.appendFormatted("%s", new Object[]{"https://api.example"}, builder, "/api/v1/board/declare/qna");
        ReportCallback callback = new ReportCallback(presenter);
        client.postRequestBody(presenter.context, url, body, callback);
    }
}
