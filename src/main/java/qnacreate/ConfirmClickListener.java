package qnacreate;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;

/**
 * OK of the post or save confirmation: the question is sent.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final QNABoardCreateActivity activity;
    public final int type;

    public ConfirmClickListener(QNABoardCreateActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.submitPost();
    }
}
