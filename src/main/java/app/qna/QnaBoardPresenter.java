/*
 * Loads data for the board screen and reports it to a QnaBoardView: report reasons through
 * ApiClient, and board pages through a Retrofit call. Each load shows loading first and clears it
 * in its callback. The context, preferences and api it reads are handed to the CommandViewModel
 * base by the constructor, and the view comes from getView.
 */
package app.qna;

import android.content.Context;

import app.api.ApiService;
import app.ui.CommandViewModel;
import app.repository.AppConfig;
import retrofit2.Call;

import java.util.ArrayList;

import util.StringFormatter;

import app.api2.ApiClient;
import app.api2.ItemListCallback;
import app.api2.ListCallback;

import tuat.kr.sullivan.data.restful.model.DeclareData;
import tuat.kr.sullivan.data.restful.model.ResultQnAs;

public final class QnaBoardPresenter extends CommandViewModel<QnaBoardView> {
    public final void loadDeclares() {
        String lang = getLanguage();
        this.getView().setLoading(true);
        ApiClient client = new ApiClient(api);
        StringBuilder builder = new StringBuilder();
        String url = StringFormatter.appendFormatted("%s", new Object[]{"https://api.example"}, builder, "/api/v1/board/declare");
        // On success the list goes to showDeclares as it arrived, even when it is empty. Only a
        // failed reply shows the empty state.
        ItemListCallback<DeclareData> callback = new ItemListCallback<DeclareData>() {
            @Override
            public final void showMessage(String message) {
                QnaBoardPresenter.this.getView().setLoading(false);
                QnaBoardPresenter.this.getView().showError(message);
            }

            @Override
            public final void showItems(boolean success, ArrayList<DeclareData> list) {
                QnaBoardPresenter.this.getView().setLoading(false);
                if (!success) {
                    QnaBoardPresenter.this.getView().showEmpty();
                } else {
                    QnaBoardPresenter.this.getView().showDeclares(list);
                }
            }
        };
        client.postPair(context, url, lang, callback);
    }

    public final void loadBoards(int page, boolean onlyMine) {
        this.getView().setLoading(true);
        String lang = getLanguage();
        boolean isKo = lang.equals("ko");
        ApiService api = this.api;
        StringBuilder builder = new StringBuilder();
        String url = StringFormatter.appendFormatted("%s", new Object[]{"https://api.example"}, builder, "/api/v1/boards/qna");
        BoardListCallback callback = new BoardListCallback(this);
        // Pages hold 20 posts, and onlyMine is sent as 1 or 0. For example, page 2 of my questions
        // sends the language, then 1, 20, 2.
        Call<ResultQnAs> call = api.getPagedListByLang(url, lang, onlyMine ? 1 : 0, 20, page);
        Context context = this.context;
        // ListCallback adapts the Retrofit reply to BoardListCallback, which ends loading and
        // shows the posts.
        call.enqueue(new ListCallback(callback, context));
    }

    /**
     * Whether a member is signed in: only a member can filter the board to their own questions.
     */
    public final boolean isLoggedIn() {
        return preferences.isLogin();
    }

    public QnaBoardPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
