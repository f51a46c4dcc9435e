/*
 * Screen side that NoticePresenter drives with notices, load failures and messages.
 */
package app.notice;

import java.util.ArrayList;

public interface NoticeView {

    void showMessage(String message);

    void onLoadFailed();

    void showNotices(int page, ArrayList list);

}
