/*
 * Long-press handler on the QnA detail screen's question content; it copies the loaded question's
 * text through the activity's copyToClipboard.
 */
package qna;

import android.view.View;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

/**
 * A long press on the question's content copies it.
 */
public final class ContentCopyListener implements View.OnLongClickListener {
    public final QNABoardDetailActivity activity;

    public ContentCopyListener(QNABoardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Before the question has loaded, board is null and nothing is copied.
        if (activity.board != null) {
            activity.copyToClipboard(activity.board.getContents());
        }
        // Returning true consumes the long press, even when nothing was copied.
        return true;
    }
}
