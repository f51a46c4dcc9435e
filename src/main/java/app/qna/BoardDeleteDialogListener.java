/*
 * Handles the OK button of the delete-confirmation dialog. It sends a delete request for one board
 * post and routes the reply through DeleteCallback, which clears the loading state and reports
 * success or failure to the board view.
 */
package app.qna;

import android.content.Context;
import android.content.DialogInterface;

import retrofit2.Call;

import app.api2.AuthResultHandler;

import tuat.kr.sullivan.data.restful.model.ResultBase;
import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;

public final class BoardDeleteDialogListener implements DialogInterface.OnClickListener {
    public final QNABoardActivity activity;
    public final int boardId;

    public BoardDeleteDialogListener(QNABoardActivity activity, int boardId) {
        this.activity = activity;
        this.boardId = boardId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QNABoardActivity activity = this.activity;
        String lang = activity.presenter.getLanguage();
        QnaBoardPresenter presenter = activity.presenter;
        lang.equals("ko");
        String id = String.valueOf(this.boardId);
        // Loading is shown before the call is queued, and DeleteCallback turns it off in both its
        // result path and its message path.
        presenter.getView().setLoading(true);
        String url = String.format("%s", "https://api.example") + "/api/v1/board/qna/" + id;
        DeleteCallback callback = new DeleteCallback(presenter);
        Call<ResultBase> call = presenter.api.deleteItem(url);
        Context context = presenter.context;
        call.enqueue(new AuthResultHandler(context, callback));
    }
}
