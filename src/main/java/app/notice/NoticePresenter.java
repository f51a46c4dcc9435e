package app.notice;

import android.content.Context;

import app.api.ApiService;
import app.ui.CommandViewModel;
import callback.ListCallback;
import app.api2.SettingsResultCallback;
import format.StringFormatter;
import network.Call;

import java.util.ArrayList;

import tuat.kr.sullivan.data.restful.model.ResultNotices;

/**
 * Loads notice pages from the server and hands the outcome to the NoticeView.
 */
public final class NoticePresenter extends CommandViewModel<NoticeView> {

    protected NoticePresenter() {
        super(null, null, null);
    }

    public final void loadPage(final int pageNo) {
        ApiService api = this.api;
        StringBuilder builder = new StringBuilder();
        String url =
                StringFormatter.format(
                        "%s",
                        new Object[]{"https://service.example"},
                        builder,
                        "/api/v1/boards/notify"
                );

        // Only "ko" or "en" is ever sent. Any language that isKorean() rejects falls back to "en".
        String language = this.isKorean()
                ? "ko" : "en";
        /*
        callback will return the list of items .
         */
        final ListCallback callback =
                new ListCallback() {
                    @Override
                    public void showList(final int tag, final ArrayList items,
                                         final boolean loaded) {
                        NoticePresenter presenter = NoticePresenter.this;

                        // When loaded is false, the items are ignored and the view gets
                        // onLoadFailed instead.
                        if (!loaded) {
                            NoticeView view =  presenter.getView();
                            view.onLoadFailed();
                        } else {
                           NoticeView view = presenter.getView();
                            presenter.isKorean();
                            // The callback's tag reaches the view as the page number.
                            view.showNotices(tag, items);
                        }
                    }

                    @Override
                    public void showError(final String message) {
                        NoticeView view = NoticePresenter.this.getView();
                        view.showMessage(message);
                    }
                };

        Call<ResultNotices> call = api.getCategoryPage(
                url,
                pageNo,
                20,
                language,
                2);
        Context context = this.context;
        // Results reach the view only through this callback, which is wrapped in a
        // SettingsResultCallback along with the presenter's context.
        call.enqueue(
                new SettingsResultCallback(
                        callback, context));
    }
}
