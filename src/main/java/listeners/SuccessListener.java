package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/**
 * Keeps a language identified on the ask/edit screen: type 2 is the title's, type 3 the
 * content's (on the photo post screen, its text's).
 */
public final class SuccessListener implements OnSuccessListener<String> {
    public final Object activity;
    public final int type;

    public SuccessListener(Object activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onSuccess(String language) {
        if (activity instanceof SolroRiaCreateActivity) {
            ((SolroRiaCreateActivity) activity).langContents = language;
        } else if (type == 2) {
            ((QNABoardCreateActivity) activity).titleLanguage = language;
        } else {
            ((QNABoardCreateActivity) activity).contentLanguage = language;
        }
    }
}
