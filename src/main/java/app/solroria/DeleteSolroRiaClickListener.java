/*
 * Deletes one SolroRia post from a confirmation dialog. The id given at construction is appended
 * to the board URL, and the delete call runs asynchronously through the presenter's api. The reply
 * goes through NotAuthorizedCallback into SolroRiaActionCallback, which updates the presenter's
 * view.
 */
package app.solroria;

import android.content.Context;
import android.content.DialogInterface;

import app.api2.NotAuthorizedCallback;

import retrofit2.Call;

import tuat.kr.sullivan.data.restful.model.ResultBase;
import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;

public final class DeleteSolroRiaClickListener implements DialogInterface.OnClickListener {
    public final SolroRiaActivity activity;
    public final int solroRiaId;

    public DeleteSolroRiaClickListener(SolroRiaActivity activity, int i) {
        this.activity = activity;
        this.solroRiaId = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SolroRiaPresenter presenter = this.activity.presenter;
        String valueOf = String.valueOf(this.solroRiaId);
        // Loading turns on before the call. SolroRiaActionCallback turns it off, then shows
        // showDeclared on success or showEmpty when the result flag is false.
        presenter.getView().setLoading(true);
        String urlFormat = "%s";
        String apiHost = "https://api.example";
        String boardUrl = String.format(urlFormat, apiHost) + "/api/v1/board/solroria/" + valueOf;
        SolroRiaActionCallback actionCallback = new SolroRiaActionCallback(presenter);
        // The request goes through the api method deleteBookmark with the full URL. enqueue
        // returns at once and the reply arrives later.
        Call<ResultBase> call = presenter.api.deleteBookmark(boardUrl);
        Context context = presenter.context;
        call.enqueue(new NotAuthorizedCallback(context, actionCallback));
    }
}
