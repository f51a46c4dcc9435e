/*
 * Loads one page of the notice board for the NoticeView: loadPage builds the board URL and the
 * language, queues the request, and a callback hands the outcome to the view as notices, a load
 * failure or a message.
 */
package app.notice;

import android.content.Context;

import app.api.ApiService;
import app.ui.CommandViewModel;
import app.api2.ListCallback2;
import app.api2.SettingsResultCallback;
import util.StringFormatter;
import retrofit2.Call;
import app.repository.AppConfig;

import java.util.ArrayList;

import tuat.kr.sullivan.data.restful.model.ResultNotices;

public final class NoticePresenter extends CommandViewModel<NoticeView> {

    public NoticePresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }

    public final void loadPage(final int pageNo) {
        ApiService api = this.api;
        StringBuilder builder = new StringBuilder();
        // StringFormatter builds the URL from the service base, the shared builder and the notify
        // board path.
        String url =
                StringFormatter.format(
                        "%s",
                        new Object[]{"https://service.example"},
                        builder,
                        "/api/v1/boards/notify"
                );

        // When isKorean is true the request asks for "ko", otherwise for "en".
        String language = this.isKorean()
                ? "ko" : "en";
        /*
        callback will return the list of items .
         */
        final ListCallback2 callback =
                new ListCallback2() {
                    @Override
                    public void showList(final int tag, final ArrayList items,
                                         final boolean loaded) {
                        NoticePresenter presenter = NoticePresenter.this;

                        // A failed load reaches the view as onLoadFailed with no items; a
                        // successful one passes the tag and items unchanged to showNotices.
                        if (!loaded) {
                            NoticeView view =  presenter.getView();
                            view.onLoadFailed();
                        } else {
                           NoticeView view = presenter.getView();
                            presenter.isKorean();
                            view.showNotices(tag, items);
                        }
                    }

                    @Override
                    public void showError(final String message) {
                        NoticeView view = NoticePresenter.this.getView();
                        view.showMessage(message);
                    }
                };

        // pageNo is passed through as given, while 20 and 2 stay the same for every page.
        Call<ResultNotices> call = api.getCategoryPage(
                url,
                pageNo,
                20,
                language,
                2);
        Context context = this.context;
        // Retrofit's enqueue runs the request asynchronously, so loadPage returns at once and the
        // view changes only later, through the callback wrapped in SettingsResultCallback.
        call.enqueue(
                new SettingsResultCallback(
                        callback, context));
    }
}
