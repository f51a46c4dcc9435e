package qnacreate;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/**
 * OK of the post or save confirmation: the question is sent (type 0), or the photo post (type 1),
 * whose text's language is identified first.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Object activity;
    public final int type;

    public ConfirmClickListener(Object activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (type == 1) {
            ((SolroRiaCreateActivity) activity).detectLanguage();
        } else {
            ((QNABoardCreateActivity) activity).submitPost();
        }
    }
}
