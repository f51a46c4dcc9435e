/*
 * Confirms a declare on the post. It flips the post's local declared flag and its count right
 * away, then sends the post id as JSON to the declare endpoint, with DeclareCallback taking the
 * response through the presenter's ApiClient.
 */
package app.solroria.listeners;

import android.content.DialogInterface;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api2.ApiClient;

import util.StringFormatter;

import tuat.kr.sullivan.data.restful.model.PostDeclare;
import tuat.kr.sullivan.data.restful.model.SolroRiaData;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class DeclareReplyListener implements DialogInterface.OnClickListener {
    public final SolroRiaDetailActivity activity;

    public DeclareReplyListener(SolroRiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SolroRiaDetailActivity activity = this.activity;
        // The body carries only the post id, so the flag change below does not alter what is sent.
        String json = new Gson().toJson(new PostDeclare(activity.solroRiaDetail.getId()));
        int declareCount = activity.solroRiaDetail.getDeclareCount();
        int declared = 0;
        // Any value other than 1 is treated as not declared.
        if (activity.solroRiaDetail.getIsDeclared() == 1) {
            declared = 1;
        }
        // Toggle the local declare state before the request is sent
        SolroRiaData solroRiaData = activity.solroRiaDetail;
        // Example: a declared post with count 5 becomes undeclared with 4, and an undeclared one
        // with count 5 becomes declared with 6.
        solroRiaData.setDeclareCount(declared != 0 ? declareCount - 1 : declareCount + 1);
        // declared ^ 1 turns 0 into 1 and 1 into 0.
        activity.solroRiaDetail.setIsDeclared(declared ^ 1);
        SolroRiaPresenter presenter = activity.presenter;
        MediaType.Companion.getClass();
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        presenter.getView().setRefreshing(true);
        ApiClient apiClient = new ApiClient(presenter.api);
        // Forms the request URL from the base address followed by the declare path.
        String url = StringFormatter.format("%s", new Object[]{"https://america.app.example"}, new StringBuilder(), "/api/v1/board/declare/solroria");
        DeclareCallback callback = new DeclareCallback(presenter);
        apiClient.postRequestBody(presenter.context, url, body, callback);
    }
}
