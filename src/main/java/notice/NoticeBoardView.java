package notice;

import java.util.ArrayList;

import tuat.kr.sullivan.data.restful.model.AnnouncementData;

/**
 * The notice board's screens as their presenters see them: the list (NoticeBoardActivity) shows a
 * page of notices, the detail (NoticeBoardDetailActivity) one notice; both show progress and
 * errors, and both close the chain of screens when the server says the session has ended.
 */
public interface NoticeBoardView {
    void setLoading(boolean loading);

    void finishWithResult();

    void showErrorMessage(String message);

    /** A page of notices arrived (empty or null past the last page); the list shows it. */
    default void showNotices(int page, ArrayList notices) {
    }

    /** One notice arrived; the detail shows it. */
    default void displayNotice(AnnouncementData item) {
    }
}
