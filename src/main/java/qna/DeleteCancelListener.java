package qna;

import android.content.DialogInterface;

/**
 * Cancel of the detail screen's dialog: it closes and nothing is sent.
 */
public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final int type;

    public DeleteCancelListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
