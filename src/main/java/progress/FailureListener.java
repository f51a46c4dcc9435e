package progress;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.mlkit.nl.languageid.LanguageIdentifier;

import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/**
 * A language that couldn't be identified on the ask/edit screen (type 2, the title) is sent as
 * undetermined; so is the photo post's text (type 3).
 */
public final class FailureListener implements OnFailureListener {
    public final Object activity;
    public final int type;

    public FailureListener(Object activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onFailure(Exception e) {
        if (type == 3) {
            ((SolroRiaCreateActivity) activity).langContents = LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG;
        } else {
            ((QNABoardCreateActivity) activity).titleLanguage = LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG;
        }
    }
}
