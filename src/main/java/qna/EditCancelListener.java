package qna;

import android.content.DialogInterface;

/**
 * Cancel of the detail screen's dialog: it closes and nothing is sent.
 */
public final class EditCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
