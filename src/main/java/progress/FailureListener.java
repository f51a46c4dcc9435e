package progress;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.mlkit.nl.languageid.LanguageIdentifier;

import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;

/**
 * A language that couldn't be identified on the ask/edit screen (type 2, the title) is sent as
 * undetermined.
 */
public final class FailureListener implements OnFailureListener {
    public final QNABoardCreateActivity activity;
    public final int type;

    public FailureListener(QNABoardCreateActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onFailure(Exception e) {
        activity.titleLanguage = LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG;
    }
}
