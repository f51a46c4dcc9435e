/*
 * Closes its dialog when the button it is attached to is pressed.
 */
package app.qna;

import android.content.DialogInterface;

public final class DismissReportListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
