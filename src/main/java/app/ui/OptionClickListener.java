/*
 * Dialog click listener whose effect depends on kind. Kind 0 does nothing. Any other kind treats
 * the activity as a QNABoardDetailActivity and calls deletePost. Both constructor branches store
 * the same activity.
 */
package app.ui;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class OptionClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public OptionClickListener(BaseActivity target, int kind) {
        switch (kind) {
            case 0:
                activity = target;
                break;
            default:
                activity = target;
                break;
        }
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                return;
            default:
                int code = QNABoardDetailActivity.INITIAL_STATE;
                ((QNABoardDetailActivity) activity).deletePost();
                return;
        }
    }
}
