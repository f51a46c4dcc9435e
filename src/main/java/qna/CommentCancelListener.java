package qna;

import android.content.DialogInterface;

/**
 * Cancel of the detail screen's dialog: it closes and nothing is sent.
 */
public final class CommentCancelListener implements DialogInterface.OnClickListener {
    public final int type;

    public CommentCancelListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
