package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;

/**
 * Keeps a language identified on the ask/edit screen: type 2 is the title's, type 3 the
 * content's.
 */
public final class SuccessListener implements OnSuccessListener<String> {
    public final QNABoardCreateActivity activity;
    public final int type;

    public SuccessListener(QNABoardCreateActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onSuccess(String language) {
        if (type == 2) {
            activity.titleLanguage = language;
        } else {
            activity.contentLanguage = language;
        }
    }
}
