/*
 * Long-press handler on the QnA detail screen's question title; it copies the loaded title through
 * the activity's copyToClipboard.
 */
package qna;

import android.view.View;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

/**
 * A long press on the question's title copies it.
 */
public final class TitleCopyListener implements View.OnLongClickListener {
    public final QNABoardDetailActivity activity;

    public TitleCopyListener(QNABoardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Before the question has loaded, board is null and nothing is copied.
        if (activity.board != null) {
            activity.copyToClipboard(activity.board.getTitle());
        }
        // The long press is consumed either way.
        return true;
    }
}
