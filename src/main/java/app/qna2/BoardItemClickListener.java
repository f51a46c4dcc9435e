/*
 * Dialog click handler for a list of declare reasons. The clicked index selects an entry from the
 * activity's declareReasons list.
 */
package app.qna2;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class BoardItemClickListener implements DialogInterface.OnClickListener {

    public final QNABoardDetailActivity activity;

    public BoardItemClickListener(QNABoardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = which;
        // which must be a valid index into declareReasons, or get throws
        // IndexOutOfBoundsException.
        activity.declareReasons.get(i);
    }
}
