package qna;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

/**
 * OK of the edit question: the ask/edit screen opens on this post.
 */
public final class EditConfirmListener implements DialogInterface.OnClickListener {
    public final QNABoardDetailActivity activity;

    public EditConfirmListener(QNABoardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.openEdit();
    }
}
