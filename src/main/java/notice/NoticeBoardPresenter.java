package notice;

import android.content.Context;

import java.util.ArrayList;

import app.api.ApiService;
import app.api2.ListCallback2;
import app.api2.SettingsResultCallback;
import app.repository.AppConfig;
import app.ui.CommandViewModel;
import util.StringFormatter;

/**
 * Loads the notice board's pages (20 notices a page, in the app's language, Korean or English)
 * for NoticeBoardActivity, as app.notice.NoticePresenter does for the hub's announcements.
 */
public final class NoticeBoardPresenter extends CommandViewModel<NoticeBoardView> {

    public NoticeBoardPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }

    /**
     * Whether the voice assistant can be used here: it speaks Korean only, so it is available when
     * the app's language is Korean (the screen also starts it only then).
     */
    public final boolean isNuguEnabled() {
        return isKorean();
    }

    public final void loadNotices(final int page) {
        getView().setLoading(true);
        String url = StringFormatter.format("%s", new Object[]{"https://service.example"}, new StringBuilder(), "/api/v1/boards/notify");
        ListCallback2 callback = new ListCallback2() {
            @Override
            public void showList(int totalCount, ArrayList items, boolean loggedIn) {
                getView().setLoading(false);
                // Signed out (NotAuthorized): the screen and its callers close.
                if (!loggedIn) {
                    getView().finishWithResult();
                } else {
                    getView().showNotices(page, items);
                }
            }

            @Override
            public void showError(String message) {
                getView().setLoading(false);
                getView().showErrorMessage(message);
            }
        };
        api.getCategoryPage(url, page, 20, isKorean() ? "ko" : "en", 2)
                .enqueue(new SettingsResultCallback(callback, context));
    }
}
