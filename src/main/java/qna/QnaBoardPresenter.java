package qna;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;
import tuat.kr.sullivan.view.ui.qna2.QNABoard2Activity;

/**
 * Presenter of the web QnA page; the page itself does the board's work.
 */
public final class QnaBoardPresenter extends CommandViewModel<QNABoard2Activity> {
    public QnaBoardPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
