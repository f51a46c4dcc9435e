/*
 * Handles picking a reason in the report dialog's list, where which is the index of the chosen
 * entry in the activity's reasons.
 */
package app.qna;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;

public final class DeclareSelectListener implements DialogInterface.OnClickListener {
    public final QNABoardActivity activity;

    public DeclareSelectListener(QNABoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The chosen reason is only read, not kept.
        this.activity.reasons.get(which);
    }
}
