/*
 * Closes its dialog; it serves as the cancel button of the edit confirmation.
 */
package app.qna;

import android.content.DialogInterface;

public final class DismissEditListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
