package app.airport;

import com.google.android.gms.tasks.OnSuccessListener;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

/**
 * Keeps the language identified for a reply on the QnA detail screen, for the request that
 * follows.
 */
public final class IncheonAirportMenuClickListener implements OnSuccessListener<String> {
    public final QNABoardDetailActivity activity;

    public IncheonAirportMenuClickListener(QNABoardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String language) {
        activity.inputText = language;
    }
}
