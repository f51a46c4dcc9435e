/*
 * Sends a declare request for the post selected in SolroRiaActivity, after flipping that post's
 * declared flag and count locally. The JSON body is built from the post id before the local
 * change. The presenter's view then shows loading, and SolroRiaDeclareCallback reports the
 * server's reply back to that view.
 */
package app.solroria;

import android.content.DialogInterface;

import app.api2.ApiClient;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import tuat.kr.sullivan.data.restful.model.PostDeclare;
import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;

import util.StringFormatter;

public final class DeclareClickListener implements DialogInterface.OnClickListener {
    public final SolroRiaActivity activity;

    public DeclareClickListener(SolroRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only the post id goes into the body, so the local toggle below does not change what is
        // sent.
        PostDeclare declareBoard = new PostDeclare(activity.selectedPost.getId());
        String body = new Gson().toJson(declareBoard);
        // Toggle the declared state and adjust the declare count to match
        int count = activity.selectedPost.getDeclareCount();
        // Any isDeclared value other than 1 counts as not declared. Example: count 3 with flag 0
        // becomes count 4 with flag 1, and count 4 with flag 1 goes back to 3 with flag 0.
        boolean reverted = activity.selectedPost.getIsDeclared() == 1;
        int change = reverted ? -1 : 1;
        activity.selectedPost.setDeclareCount(count + change);
        activity.selectedPost.setIsDeclared(reverted ? 0 : 1);

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody1 = RequestBody.create(body, mediaType);
        SolroRiaPresenter presenter = activity.presenter;
        RequestBody requestBody = requestBody1;
        // Loading is shown before the request. SolroRiaDeclareCallback clears it on error and on
        // both result outcomes.
        presenter.getView().setLoading(true);
        ApiClient apiClient = new ApiClient(presenter.api);
        StringBuilder sb = new StringBuilder();
        String str = "https://api.example";
        // StringFormatter assembles the URL from the host string and the declare path.
        String url = StringFormatter.format("%s", new Object[]{str}, sb, "/api/v1/board/declare/solroria");
        SolroRiaDeclareCallback actionCallback = new SolroRiaDeclareCallback(presenter);
        // The request uses the presenter's context, not the activity, and runs through a new
        // ApiClient that wraps the presenter's api.
        apiClient.postRequestBody(presenter.context, url, requestBody, actionCallback);
    }
}
